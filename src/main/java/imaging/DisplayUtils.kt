/*
 * Converts dp to whole pixels from the display density, as a top-level function and as static
 * methods.
 */
package imaging

import android.content.Context

fun dpToPx(context: Context, dp: Float): Int {
  val density = context.resources.displayMetrics.density
  // Adding 0.5 before truncating rounds half up, so 3dp at density 1.5 gives 4.5 + 0.5, which is
  // 5.
  return (dp * density + 0.5f).toInt()
}

/**
 * The object form callers use.
 */
object DisplayUtils {
  @JvmStatic
  fun dpToPx(context: Context, dp: Float): Int = imaging.dpToPx(context, dp)

  @JvmStatic
  fun dp2px(context: Context, dp: Float): Int = imaging.dpToPx(context, dp)
}
