/*
 * Callback that receives a list of selected ISelectAble items.
 */
package com.fenvolix.vegetableuser.ui.selector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> tSelectedList);
}
