package com.ua.dorvivel.viking.engine;

import android.app.Activity;
import android.widget.ImageView;

import com.ua.dorvivel.viking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealt sequence of symbols and the row of views that shows it
 */
public class SymbolSequence {
    /**
     * View i shows the symbol at values index i.
     */
    public static final int[] VIEW_IDS = {R.id.l_0_0, R.id.l_0_1, R.id.l_0_2, R.id.l_0_3,
            R.id.l_0_4, R.id.l_0_5, R.id.l_0_6, R.id.l_0_7};

    /** No symbol: what the sequence holds before the first deal */
    public static final int NONE = -1;

    /**
     * values and views run in parallel, eight each; values hold NONE until a deal.
     */
    public final List<Integer> values = new ArrayList<>();
    public final List<ImageView> views = new ArrayList<>();

    public SymbolSequence(Activity activity) {
        for (int id : VIEW_IDS) {
            values.add(NONE);
            views.add(activity.findViewById(id));
        }
    }
}
