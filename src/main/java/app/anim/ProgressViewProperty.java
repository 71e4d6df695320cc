/*
 * Exposes one float angle of a ProgressView as an android.util.Property, so an animator can drive
 * it; the kind given at construction picks which angle both set and get touch.
 */
package app.anim;

import android.util.Property;

import com.kongzue.dialog.util.view.ProgressView;

// kind 0 animates the global angle, any other kind the sweep angle
public final class ProgressViewProperty extends Property<ProgressView, Float> {
  public final int kind;

  public ProgressViewProperty(Class<Float> type, String name, int kind) {
    super(type, name);
    this.kind = kind;
  }

  @Override
  public void set(ProgressView object, Float value) {
    if(kind == 0) {
      object.setCurrentGlobalAngle(value);
    } else {
      object.setCurrentSweepAngle(value);
    }
  }

  @Override
  public Float get(ProgressView object) {
    // Boxes the chosen angle back into a Float.
    return Float.valueOf(kind == 0 ? object.getCurrentGlobalAngle() : object.getCurrentSweepAngle());
  }
}
