/*
 * Compound view showing a round avatar with a badge for the user type: "merchant", "chef" and
 * "organization" each choose a badge, and any other type hides it.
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

public class PeopleTypeImage extends RelativeLayout {
    private Context context;
    private ImageView ivHeader;
    private ImageView ivType;

    public PeopleTypeImage(Context context) {
        this(context, null);
    }

    public PeopleTypeImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so the layout is inflated once per instance.
     */
    public PeopleTypeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Attaches the layout to this view so its two images can be looked up right after.
        LayoutInflater.from(context).inflate(R.layout.layout_people_type_image, this);

        ivHeader = findViewById(R.id.iv_header);
        ivType = findViewById(R.id.iv_type);
    }

    public void setHeaderType(String headImage, String type) {
        GlideUtil.showCircleImg(headImage, ivHeader);
        // Reset to visible because a previous unknown type may have hidden the badge.
        ivType.setVisibility(View.VISIBLE);
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "merchant":
                GlideUtil.showWithRes(R.drawable.ic_shoper, ivType);
                break;
            case "chef":
                GlideUtil.showWithRes(R.drawable.ic_chief, ivType);
                break;
            case "organization":
                GlideUtil.showWithRes(R.drawable.ic_organ, ivType);
                break;
            default:
                // INVISIBLE keeps the badge's layout space, unlike GONE.
                ivType.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
