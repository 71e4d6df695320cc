/*
 * Limits an input field to a non-negative decimal with at most 10 integer digits and 2 fraction
 * digits. It builds the text the edit would produce and then accepts or rejects that edit as a
 * whole.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    public DecimalInputFilter() {
    }

    public DecimalInputFilter(int i) {
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // An empty source is a deletion, and returning null lets it through unchanged.
        if (charSequence.equals("")) {
            return null;
        }
        String substring = spanned.toString().substring(0, i3);
        String charSequence2 = charSequence.toString();
        String obj = spanned.toString();
        // Joins the text before the replaced range, the new text and the text after it. For
        // example, "12.3" with "4" typed at the end gives "12.34", which is accepted; typing "5"
        // after that gives "12.345", which is rejected by the 2-digit limit.
        String combined = substring + charSequence2 + obj.substring(i4);
        // A lone "." is replaced by "0." so the field never holds a bare point.
        if (combined.equals(".")) {
            return "0.";
        }
        if (combined.matches("^[0-9]*\\.?[0-9]*$")) {
            String[] split = combined.split("\\.");
            if (split.length <= 2 && split[0].length() <= 10 && (split.length == 1 ? 0 : split[1].length()) <= 2) {
                return null;
            }
        }
        // Returning "" drops the inserted text and leaves the field as it was.
        return "";
    }
}
