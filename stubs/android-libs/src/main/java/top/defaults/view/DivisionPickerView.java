/*
 * A change on a wheel refills only the wheels after it, down to the last. A region with no
 * children gets an empty list. getSelectedDivision() keeps the last wheel whose selection is not
 * null.
 */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PickerView's DivisionPickerView: three linked wheels (province, city, district);
 * turning one refills the wheels after it with its sub-regions.
 */
public class DivisionPickerView extends LinearLayout {

    private final PickerView[] wheels = new PickerView[3];

    public DivisionPickerView(Context context) {
        this(context, null);
    }

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new PickerView(context);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> fill(level + 1));
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setDivisions(List<? extends Division> divisions) {
        wheels[0].setItems(divisions);
        fill(1);
    }

    private void fill(int level) {
        if (level >= wheels.length) return;
        Division parent = wheels[level - 1].getSelectedItem();
        List<? extends Division> children = parent == null ? null : parent.getChildren();
        wheels[level].setItems(children == null ? new ArrayList<Division>() : children);
        fill(level + 1);
    }

    /** The deepest region chosen. */
    public Division getSelectedDivision() {
        Division selected = null;
        for (PickerView wheel : wheels) {
            Division item = wheel.getSelectedItem();
            if (item != null) selected = item;
        }
        return selected;
    }
}
