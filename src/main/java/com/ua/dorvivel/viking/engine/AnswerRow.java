/*
 * Looks up the eight answer-row image views in an activity whose layout already holds them. Slot i
 * is where the i-th answered symbol is shown.
 */
package com.ua.dorvivel.viking.engine;

import android.app.Activity;
import android.widget.ImageView;

import com.ua.dorvivel.viking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row where the player's answer is laid out
 */
public class AnswerRow {
    public static final int[] SLOT_IDS = {R.id.l_1_0, R.id.l_1_1, R.id.l_1_2, R.id.l_1_3,
            R.id.l_1_4, R.id.l_1_5, R.id.l_1_6, R.id.l_1_7};

    public final List<ImageView> slots = new ArrayList<>();

    public AnswerRow(Activity activity) {
        // The slot list keeps the order of SLOT_IDS.
        for (int id : SLOT_IDS) {
            slots.add(activity.findViewById(id));
        }
    }
}
