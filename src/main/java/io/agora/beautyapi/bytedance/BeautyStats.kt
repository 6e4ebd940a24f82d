/*
 * Minimum, maximum and average cost figures for beauty processing, in milliseconds.
 */
package io.agora.beautyapi.bytedance

data class BeautyStats(val minCostMs: Long, val maxCostMs: Long, val averageCostMs: Long)
