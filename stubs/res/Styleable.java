// Stand-in for appcompat's text view styleable: index 14 is emojiCompatEnabled.
package res;

import com.evmetro.randomnumbergenerator.R;

public final class Styleable {
    public static final int[] textViewAttrs = {
            android.R.attr.textAppearance, android.R.attr.autoSizeMaxTextSize,
            android.R.attr.autoSizeMinTextSize, android.R.attr.autoSizePresetSizes,
            android.R.attr.autoSizeStepGranularity, android.R.attr.autoSizeTextType,
            android.R.attr.drawableBottom, android.R.attr.drawableEnd, android.R.attr.drawableLeft,
            android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableTint,
            android.R.attr.drawableTintMode, android.R.attr.drawableTop, R.attr.emojiCompatEnabled};
}
