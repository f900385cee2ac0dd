/*
 * Shows item texts on a NumberPicker wheel; with no items it shows one blank entry and
 * getSelectedItem returns null.
 */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for PickerView's PickerView (not served by any registry): a wheel of items, one selected. */
public class PickerView extends NumberPicker {

    private final List<PickerItem> items = new ArrayList<>();

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<? extends PickerItem> list) {
        items.clear();
        items.addAll(list);
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) texts[i] = items.get(i).getText();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    @SuppressWarnings("unchecked")
    public <T extends PickerItem> T getSelectedItem() {
        return items.isEmpty() ? null : (T) items.get(getValue());
    }

    public interface PickerItem {
        String getText();
    }
}
