/*
 * Full-screen menu whose play button opens the game screen.
 */
package com.ua.dorvivel.viking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ua.dorvivel.viking.Game.GameActivity;

public class MenuActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // The flag hides the status bar for this window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The menu does not finish itself, so it stays beneath the game in the back stack.
                startActivity(new Intent(MenuActivity.this, GameActivity.class));
            }
        });
    }

}
