package ext

import java.util.Locale

/**
 * A percentage with two decimals: 25.0 gives "25.00%".
 */
fun Float.formatPercent(): String = String.format(Locale.US, "%.2f%%", this)
