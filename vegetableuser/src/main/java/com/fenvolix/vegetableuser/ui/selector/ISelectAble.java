/*
 * Gives an item the label and the id that the selection list shows and compares.
 */
package com.fenvolix.vegetableuser.ui.selector;

/**
 * 通用接口，bean实现该接口即可用于选择UI
 *
 */
public interface ISelectAble {
    String getName();

    int getId();
}
