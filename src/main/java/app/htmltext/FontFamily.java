/*
 * Groups the typefaces of one named font. The regular face and the name are set by the
 * constructor; bold, italic and bold-italic are public fields assigned later, so each may stay
 * null.
 */
package app.htmltext;

import android.graphics.Typeface;

public class FontFamily {
   public Typeface bold;
   public Typeface boldItalic;
   public Typeface italic;
   public String name;
   public Typeface regular;

   public FontFamily(String name, Typeface regular) {
      this.name = name;
      this.regular = regular;
   }

   public Typeface getBoldItalic() {
      return this.boldItalic;
   }

   public Typeface getBold() {
      return this.bold;
   }

   public Typeface getRegular() {
      return this.regular;
   }

   public Typeface getItalic() {
      return this.italic;
   }

   public String getName() {
      return this.name;
   }

   /**
    * True while no bold typeface has been assigned, so callers can tell that a real bold face is
    * absent.
    */
   public boolean isBoldMissing() {
      boolean missing;
      if(this.bold == null) {
         missing = true;
      } else {
         missing = false;
      }

      return missing;
   }

   /**
    * True while no italic typeface has been assigned.
    */
   public boolean isItalicMissing() {
      boolean missing;
      if(this.italic == null) {
         missing = true;
      } else {
         missing = false;
      }

      return missing;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
