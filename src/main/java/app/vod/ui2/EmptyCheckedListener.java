/*
 * A checked-change listener that ignores every event; the int constructor argument is dropped.
 */
package app.vod.ui2;

import android.widget.CompoundButton;

public final class EmptyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

    }

    public EmptyCheckedListener() {
    }

    public EmptyCheckedListener(int mode) {
    }
}
