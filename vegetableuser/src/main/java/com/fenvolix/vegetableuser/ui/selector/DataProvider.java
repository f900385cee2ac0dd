/*
 * Supplies one level's selectable items under a parent id and hands them back through a receiver
 * callback.
 */
package com.fenvolix.vegetableuser.ui.selector;

import java.util.List;

/**
 * 数据提供器
 *
 */
public interface DataProvider {
    /**
     * 获取指定层级的数据
     */
    void provideData(int level, int parentId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> list);
    }

}
