/*
 * Restricts nickname input to letters, digits and CJK unified ideographs.
 */
package app.ui.listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.prinolix.dyttcc.ui.activity.CupChangeNicknameActivity;

public final class NicknameInputFilter implements InputFilter {

    public final CupChangeNicknameActivity activity;

    public NicknameInputFilter(CupChangeNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // One disallowed character rejects the whole inserted chunk: returning "" replaces it with
        // nothing, so pasting "ab!" inserts none of the three, while returning null keeps the
        // source as typed.
        for (int i = start; i < end; i++) {
            char charAt = source.charAt(i);
            if (Character.isDigit(charAt) || Character.isLetter(charAt)) {
                // 字母、数字符合要求
            } else if (Character.UnicodeBlock.of(charAt) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                // 中文可以
            } else { // 其他字符都不认为合法
                return "";
            }
        }
        return null;
    }
}
