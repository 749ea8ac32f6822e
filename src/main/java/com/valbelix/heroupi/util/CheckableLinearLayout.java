/*
 * A LinearLayout that keeps a checked flag and reports it as the platform checked drawable state,
 * so state-list drawables on it can show a selected look. setChecked and toggle change the flag
 * and ask for a drawable-state rebuild, which calls onCreateDrawableState.
 */
package com.valbelix.heroupi.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
  public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
  public boolean checked = false;

  // Listener is accepted but not used.
  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener callback) {}

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public void setChecked(boolean checked) {
    if (checked != this.checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public final void toggle() {
    setChecked(!this.checked);
  }

  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // Asks the parent for one spare slot, so the single checked attribute can be merged into the
    // array it returns.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

    if (isChecked()) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }

    return drawableState;
  }
}
