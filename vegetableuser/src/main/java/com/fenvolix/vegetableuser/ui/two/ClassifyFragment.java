/*
 * Shows a two-pane category browser: the left list holds the top-level goods types and the right
 * list shows the subtypes of the selected one. init shows the saved location text and fetches all
 * types. Both adapters are created only when that result arrives, and from then on a left
 * selection refreshes the right list. setLeftSelectedNum stores a type ID and highlights the
 * matching row once types are loaded, so an ID set while the list is still empty is kept and
 * applied by setDefaultData.
 */
package com.fenvolix.vegetableuser.ui.two;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.vegetableuser.R;
import com.fenvolix.vegetableuser.adapter.LeftMenuAdapter;
import com.fenvolix.vegetableuser.adapter.RightVegClassifyAdapter;
import com.fenvolix.vegetableuser.base.BaseFragment;
import com.fenvolix.vegetableuser.bean.VegClassifyMenuBean;
import com.fenvolix.vegetableuser.net.ApiUtil;
import com.fenvolix.vegetableuser.net.BaseObserver;
import com.fenvolix.vegetableuser.ui.first.MessageActivity;
import com.fenvolix.vegetableuser.util.RxDataTool;
import com.fenvolix.vegetableuser.util.RxUtil;
import com.fenvolix.vegetableuser.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class ClassifyFragment extends BaseFragment {

    @BindView(R.id.left_menu)
    RecyclerView leftMenu;
    @BindView(R.id.right_menu)
    RecyclerView rightMenu;
    @BindView(R.id.tv_getPositioning)
    TextView tvGetPositioning;


    private RightVegClassifyAdapter rightAdapter;
    private LayoutInflater  inflater;
    private LeftMenuAdapter leftAdapter;
    private List<VegClassifyMenuBean> vegClassifyMenuBeans;
    /**
     * Selected type ID; it is kept until the types load, so a preset value takes priority over the
     * default first type.
     */
    String  typeId;

    @Override
    protected int getViewId() {
        return R.layout.fragment_classify;
    }


    @Override
    protected void init(View view) {

        // Shows whatever text is stored under the "position" key, unchanged.
        String position = SpUtil.getValue("position");
        tvGetPositioning.setText(position);

        inflater = LayoutInflater.from(context);
        vegClassifyMenuBeans = new ArrayList<>();

        ApiUtil.getApi().getAllGoodsType()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<VegClassifyMenuBean>>(context) {
                    @Override
                    public void receiveResult(List<VegClassifyMenuBean> vegClassifyMenuBeanList) {

                        // The adapters are built only here, so leftAdapter and rightAdapter stay
                        // null until this result arrives. setLeftSelectedNum touches them only
                        // when the list is non-empty, which first happens at this assignment.
                        vegClassifyMenuBeans = vegClassifyMenuBeanList;

                        rightAdapter = new RightVegClassifyAdapter(context, R.layout.item_right_veg_classify);
                        rightMenu.setAdapter(rightAdapter);
                        rightMenu.setLayoutManager(new LinearLayoutManager(context));


                        leftAdapter = new LeftMenuAdapter(context, vegClassifyMenuBeans);
                        leftMenu.setAdapter(leftAdapter);
                        leftAdapter.addItemSelectedListener(new LeftMenuAdapter.onItemSelectedListener() {
                            @Override
                            public void onLeftItemSelected(int pos, VegClassifyMenuBean vegClassifyMenuBean) {
                                rightAdapter.refreshData(vegClassifyMenuBean.getSubtype());
                            }
                        });
                        leftMenu.setLayoutManager(new LinearLayoutManager(context));

                        // Runs after both adapters exist, because selecting a row also refreshes
                        // the right list.
                        setDefaultData();


                    }
                });





    }

    private void setDefaultData() {
        // without a preset type, fall back to the first one (if any)
        if (RxDataTool.isEmpty(typeId) && !RxDataTool.isEmpty(vegClassifyMenuBeans)) {
            // Example: types [A, B, C] with no preset ID give typeId A, so row 0 is highlighted
            // and A's subtypes fill the right list.
            typeId = vegClassifyMenuBeans.get(0).getTypeId();
        }
        setLeftSelectedNum(typeId);
    }

    public void setLeftSelectedNum(String typeId) {
        this.typeId = typeId;

        if (!RxDataTool.isEmpty(vegClassifyMenuBeans)) {
            // The loop does not stop at a match, so if two types shared an ID the later one ends
            // up selected. An ID with no match, including null, leaves the selection and the right
            // list unchanged.
            for (int i = 0; i < vegClassifyMenuBeans.size(); i++) {
                VegClassifyMenuBean t = vegClassifyMenuBeans.get(i);
                if (t.getTypeId().equals(typeId)) {
                    leftAdapter.setSelectedNum(i);
                    rightAdapter.refreshData( t.getSubtype());
                }
            }
        }
    }


    @OnClick({R.id.iv_message, R.id.ll_to_search})
    public void clickEvent(View v) {
        // Only these two IDs are routed here by the binding; any other ID does nothing.
        switch (v.getId()) {
            case R.id.iv_message:
                MessageActivity.startMe(context);
                break;

            case R.id.ll_to_search:
                SearchActivity.startMe(context);
                break;
        }
    }
}
