/*
 * Full-screen end screen with two buttons: one starts a fresh GameActivity and the other just
 * closes the screen. Both buttons finish this activity, so it is not left on the back stack.
 */
package com.ua.dorvivel.viking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ua.dorvivel.viking.Game.GameActivity;

public class FinishActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        // The fullscreen flag hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final FrameLayout newGame = findViewById(R.id.newGame);
        final FrameLayout exitFinish = findViewById(R.id.exitFinish);

        newGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(FinishActivity.this, GameActivity.class);
                startActivity(i);
                // Finishing after starting the game means that pressing back from the new game
                // skips this screen.
                finish();
            }
        });
        exitFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

}
