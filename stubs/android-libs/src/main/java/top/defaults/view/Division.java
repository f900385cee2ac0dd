package top.defaults.view;

import java.util.List;

/** Stand-in for PickerView's Division: a region with its sub-regions. */
public interface Division extends PickerView.PickerItem {
    String getName();

    List<? extends Division> getChildren();

    Division getParent();
}
