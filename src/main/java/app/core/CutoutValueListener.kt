/*
 * Applies a number typed by the user to the island preview and saves it under a cutout key. The
 * constructor fixes which dimension this listener edits. The generic invoke casts its argument to
 * String and forwards it to the typed invoke. The typed invoke parses the text, stores the raw
 * number, and converts it from dp to pixels before writing it into the preview's RelativeLayout
 * parameters.
 */
package app.core

import android.content.res.Resources
import android.widget.RelativeLayout
import com.welnoren.dynamic.smart.databinding.FragmentDisplayBinding

// Applies a cutout value typed by the user to the island preview; mode picks height, start margin, top margin or width.
class CutoutValueListener : TaskBase, UnaryFunction
{
    // Picks the branch in invoke: 0 edits height, 1 the horizontal margins, 2 the top margin, and
    // any other value the width.
    @JvmField
    val mode: Int

    // Supplies the settingsStore used to persist the value and the context whose screen density
    // drives the dp-to-pixel conversion.
    @JvmField
    val displaySettingsFragment: DisplaySettingsFragment

    // Source of fmDisplayIslandDemo, the preview view whose layout parameters every branch
    // rewrites.
    @JvmField
    val binding: FragmentDisplayBinding

    public constructor(displaySettingsFragment: DisplaySettingsFragment, binding: FragmentDisplayBinding, mode: Int) : super(
        1
    ) {
        this.mode = mode
        this.displaySettingsFragment = displaySettingsFragment
        this.binding = binding
    }

    fun invoke(value: String) {
        when (this.mode) {
            0 -> {
                // When the parse yields null, nothing is stored and the preview keeps its size.
                val number = StringNumbers.toIntOrNull(value)
                if (number != null) {
                    val intValue = number.toInt()
                    // With no settingsStore the value is not persisted, but the preview below is
                    // still resized.
                    displaySettingsFragment.settingsStore?.putInt("cutout.height", intValue)
                    val preview = binding.fmDisplayIslandDemo
                    // The cast requires the preview's parent to be a RelativeLayout; any other
                    // parameter type throws ClassCastException.
                    val params = preview.layoutParams as RelativeLayout.LayoutParams
                    val context = displaySettingsFragment.context
                    // Falls back to system resources when the fragment has no context, so
                    // conversion still works while detached.
                    val resources = if (context == null) Resources.getSystem() else context.resources
                    // dp to pixels: at densityDpi 480 an input of 20 gives 480 / 160 × 20 = 60
                    // pixels.
                    params.height = (resources.displayMetrics.densityDpi / 160.0f * intValue).toInt()
                    preview.layoutParams = params
                }
                return
            }

            1 -> {
                val number = StringNumbers.toIntOrNull(value)
                if (number != null) {
                    val intValue = number.toInt()
                    displaySettingsFragment.settingsStore?.putInt("cutout.margin.start", intValue)
                    val preview = binding.fmDisplayIslandDemo
                    val params = preview.layoutParams as RelativeLayout.LayoutParams
                    val context = displaySettingsFragment.context
                    val resources = if (context == null) Resources.getSystem() else context.resources
                    val start = (resources.displayMetrics.densityDpi / 160.0f * intValue).toInt()
                    val topMargin = params.topMargin
                    val context1 = displaySettingsFragment.context
                    val resources1 = if (context1 == null) Resources.getSystem() else context1.resources
                    // Start and end margins both get the converted value, the current top margin
                    // is kept, and the bottom margin becomes 0.
                    params.setMargins(start, topMargin, (resources1.displayMetrics.densityDpi / 160.0f * intValue).toInt(), 0)
                    preview.layoutParams = params
                }
                return
            }

            2 -> {
                val number = StringNumbers.toIntOrNull(value)
                if (number != null) {
                    val intValue = number.toInt()
                    displaySettingsFragment.settingsStore?.putInt("cutout.margin.top", intValue)
                    val preview = binding.fmDisplayIslandDemo
                    val params = preview.layoutParams as RelativeLayout.LayoutParams
                    val context = displaySettingsFragment.context
                    val resources = if (context == null) Resources.getSystem() else context.resources
                    // Writes the converted top margin and sets the start, end and bottom margins
                    // to 0.
                    params.setMargins(0, (resources.displayMetrics.densityDpi / 160.0f * intValue).toInt(), 0, 0)
                    preview.layoutParams = params
                }
                return
            }

            else -> {
                val number = StringNumbers.toIntOrNull(value)
                if (number != null) {
                    val intValue = number.toInt()
                    displaySettingsFragment.settingsStore?.putInt("cutout.width", intValue)
                    val preview = binding.fmDisplayIslandDemo
                    val params = preview.layoutParams as RelativeLayout.LayoutParams
                    val context = displaySettingsFragment.context
                    val resources = if (context == null) Resources.getSystem() else context.resources
                    params.width = (resources.displayMetrics.densityDpi / 160.0f * intValue).toInt()
                    preview.layoutParams = params
                }
                return
            }
        }
    }

    // Generic entry point; a non-String argument throws ClassCastException, and the caller always
    // gets EmptyResult.INSTANCE back.
    public override fun invoke(obj: Any?): Any? {
        invoke(obj as String)
        return EmptyResult.INSTANCE
    }
}
