package com.ua.dorvivel.viking.engine;

import android.app.Activity;
import android.view.View;

import com.ua.dorvivel.viking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The eight symbol tiles the player taps, tile i showing symbol i
 */
public class SymbolTiles {
    public static final int[] TILE_IDS = {R.id.l_2_0, R.id.l_2_1, R.id.l_2_2, R.id.l_2_3,
            R.id.l_2_4, R.id.l_2_5, R.id.l_2_6, R.id.l_2_7};

    /**
     * Index i is symbol i, so a tile's position is the symbol it stands for.
     */
    public final List<View> buttons = new ArrayList<>();

    public SymbolTiles(Activity activity) {
        for (int id : TILE_IDS) {
            buttons.add(activity.findViewById(id));
        }
    }
}
