/*
 * Compound view that inflates a round avatar with a badge over it and fills both from a ChiefBean:
 * the avatar comes from the chef head image and the badge from the position code.
 */
package com.fenvolix.dispatch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvolix.common.util.GlideUtil;
import com.fenvolix.dispatch.R;
import com.fenvolix.dispatch.bean.ChiefBean;

public class PeopleLevelImage extends RelativeLayout {
    private Context context;
    private ImageView ivHeader;
    private ImageView ivType;

    public PeopleLevelImage(Context context) {
        this(context, null);
    }

    public PeopleLevelImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so inflation happens once whichever constructor is
     * called.
     */
    public PeopleLevelImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates into this view, so iv_header and iv_type become children and can be found just
        // below.
        LayoutInflater.from(context).inflate(R.layout.layout_people_level_image, this);

        ivHeader = findViewById(R.id.iv_header);
        ivType = findViewById(R.id.iv_type);
    }

    public void setHeaderType(ChiefBean chiefBean) {
        GlideUtil.showCircleImg(chiefBean.getChefHeadImage(), ivHeader);
        // Made visible first because an earlier call with an unknown position may have hidden it.
        ivType.setVisibility(View.VISIBLE);
        // Positions "1" to "5" each pick their own badge drawable; position must be non-null,
        // since a switch on a null String throws NullPointerException.
        switch (chiefBean.getPosition()) {
            case "1":
                GlideUtil.showWithRes(R.drawable.chushirenqi1, ivType);
                break;
            case "2":
                GlideUtil.showWithRes(R.drawable.chushirenqi2, ivType);
                break;
            case "3":
                GlideUtil.showWithRes(R.drawable.chushirenqi3, ivType);
                break;
            case "4":
                GlideUtil.showWithRes(R.drawable.chushirenqi4, ivType);
                break;
            case "5":
                GlideUtil.showWithRes(R.drawable.chushirenqi5, ivType);
                break;
            default:
                // INVISIBLE, unlike GONE, keeps the badge's space in the layout.
                ivType.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
