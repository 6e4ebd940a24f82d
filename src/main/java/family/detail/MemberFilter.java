/*
 * A plain enum without fields or methods; each constant only names a filter choice.
 */
package family.detail;

/**
 * The member-list filters of the family detail page: a gender filter (NoAction for all, Goddess,
 * MaleGod), the visitor list, or a weekly or total activity sort.
 */
public enum MemberFilter {
    NoAction,
    Goddess,
    MaleGod,
    Tourist,
    WeeklySort,
    TotalSort
}
