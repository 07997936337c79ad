package net.belsadex.flyingzack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shown when a run ends: the number of pizzas delivered in it.
 */
public class Score extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.score);

        TextView score = (TextView) findViewById(R.id.score);
        score.setText(getString(R.string.score, GameWorld.SCORE));
    }
}
