/*
 * Runs a side-scrolling game on one screen. ScreenInfo first sizes every sprite and picks speed
 * and gravity from the display width, all stored in GameWorld statics. The fly and its two hidden
 * hitboxes are built at once, and the rest of the scene is built after the first layout. The start
 * button schedules a 10 ms timer whose task is posted to the main thread. Each tick moves the
 * sprites, runs the lift countdown and drops the package. Hitting a bird, the ground or the pipe,
 * missing a pipe or landing a package on the ground sets GameWorld.COLLISION and opens Score; the
 * next tick resets the sprites once and cancels the timer.
 */
package net.belsadex.flyingzack;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Game extends AppCompatActivity {

    private static final String TAG = Game.class.getSimpleName();
    ImageView fly;
    ImageView pipes;
    ImageView packages;
    ImageView[] clouds = new ImageView[3];
    ImageView[] groundBackground = new ImageView[2];
    RelativeLayout ground;
    ImageView[] birds = new ImageView[3];
    RelativeLayout air;
    Button startButton;
    Button up;
    Button throwIt;
    TextView howTo;
    TextView howToRight;
    TextView howToLeft;
    /**
     * Fly Y read at the start of a tick, before gravity is added.
     */
    float handlerOfFlyingZack;
    float handlerOfPipes;
    Random commonRandom = new Random();
    ImageView bounderLeft;
    ImageView bounderRight;
    RelativeLayout upView;
    RelativeLayout throwItView;
    LinearLayout gameScreen;
    /**
     * One timer for the activity; it is cancelled on game over or in onDestroy, and a cancelled
     * Timer accepts no more tasks.
     */
    final Timer timer = new Timer();
    /**
     * Built while the activity is constructed on the main thread, so the Runnables it receives may
     * touch views.
     */
    final Handler handler = new Handler();
    /**
     * Per-tick scratch X positions, one slot per cloud and per bird.
     */
    float[] handlerOfClouds = new float[3];
    float[] handlerOfBirds = new float[3];
    private Tracker mTracker;
    /**
     * Google Analytics
     */
    private String name = "Oyun Ekranı";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below can find its views.
        setContentView(R.layout.game);

        gameScreen = (LinearLayout) findViewById(R.id.gameScreen);
        air = (RelativeLayout) findViewById(R.id.air);
        ground = (RelativeLayout) findViewById(R.id.ground);
        startButton = (Button) findViewById(R.id.startButton);
        up = (Button) findViewById(R.id.button2);
        throwIt = (Button) findViewById(R.id.button3);
        howTo = (TextView) findViewById(R.id.howTo);
        howToRight = (TextView) findViewById(R.id.howToRight);
        howToLeft = (TextView) findViewById(R.id.howToLeft);
        upView = (RelativeLayout) findViewById(R.id.upView);
        throwItView = (RelativeLayout) findViewById(R.id.throwItView);

        /*
          Google Analytics olayları devreye giriyor
         */

        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        // Fetched here because onResume, which always follows onCreate, sends hits through it.
        mTracker = application.getDefaultTracker();

        // ScreenInfo must come first because the builders read FLY_WIDTH and FLY_HEIGHT.
        // bounderLeft must precede bounderRight, which places itself relative to the left hitbox.
        ScreenInfo();
        createFlyingZack();
        bounderLeft();
        bounderRight();

        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startButton.setVisibility(View.INVISIBLE);
                howTo.setVisibility(View.INVISIBLE);
                howToLeft.setVisibility(View.INVISIBLE);
                howToRight.setVisibility(View.INVISIBLE);
                // The two tap zones lose their tint but stay clickable, so they keep working as
                // invisible touch areas.
                throwItView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                upView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                TimerTask doAsynchronousTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the Timer's thread, so the frame work is
                        // handed to the main-thread handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {


                                // Once COLLISION is set, updates stop and the else branch resets
                                // sprite positions. DRAW limits that reset to a single run, after
                                // which the timer is cancelled. Both flags are static and outlive
                                // this activity.
                                if (!GameWorld.COLLISION) {

                                    updateFlyingZack();
                                    updateGround();
                                    updateClouds();
                                    updatePipes();
                                    updateBirds();



                                    // The listener is reassigned on every tick, and each new one
                                    // replaces the last. A tap only drops a package when none is
                                    // falling, so one package is in flight at a time. It starts
                                    // just below the fly, keeping the X it was last reset to.
                                    throwItView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (packages.getVisibility() == View.INVISIBLE) {

                                                packages.setY(fly.getY() + GameWorld.FLY_HEIGHT);
                                                packages.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });


                                    if (packages.getVisibility() == View.VISIBLE) {
                                        updatePackages();

                                    }


                                    // A tap sets upward gravity (GRAVITY_L, minus twice the
                                    // default) and restarts the lift countdown at 1, even during a
                                    // lift already running.
                                    upView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            GameWorld.GRAVITY = GameWorld.GRAVITY_L;
                                            GameWorld.GRAVITY_TIMER = 1;
                                        }
                                    });



                                    // Worked count: a tap sets 1, and each tick adds one. The
                                    // value reaches 15 after 14 ticks, which zeroes gravity so the
                                    // fly hovers. It reaches 20 five ticks later, which clears the
                                    // countdown and restores falling.
                                    if(GameWorld.GRAVITY_TIMER >0 ){
                                        GameWorld.GRAVITY_TIMER++;
                                    }

                                    if(GameWorld.GRAVITY_TIMER == 15 ){
                                        GameWorld.GRAVITY = 0.0f;
                                    }

                                    if(GameWorld.GRAVITY_TIMER == 20 ){
                                        GameWorld.GRAVITY_TIMER = 0;
                                        GameWorld.GRAVITY = GameWorld.GRAVITY_D;
                                    }
                                    // At or above the top edge the fly falls again. The countdown
                                    // keeps running, so gravity can still be zeroed when it
                                    // reaches 15.
                                    if (fly.getY() <= 0) {
                                        GameWorld.GRAVITY = GameWorld.GRAVITY_D;
                                    }


                                } else if (GameWorld.COLLISION && !GameWorld.DRAW) {


                                    // Y 150 matches the fly's starting height in createFlyingZack.
                                    // The birds get the same off-screen-right spawn rule that
                                    // createBirds uses.
                                    fly.setY(150);
                                    for (int k = 0; k < 3; k++) {
                                        birds[k].setX(commonRandom.nextInt((int) fly.getX() + GameWorld.FLY_WIDTH) + air.getWidth());
                                        birds[k].setY(commonRandom.nextInt((int) (fly.getY() + GameWorld.FLY_HEIGHT * 2)));

                                    }

                                    // Same pipe start as createPipes: 50 px in from the screen's
                                    // right edge.
                                    pipes.setX(GameWorld.SCREEN_X - 50);

                                    packages.setX(fly.getX() + fly.getPivotX() - GameWorld.PACKAGE_WIDTH / 2);
                                    packages.setY(GameWorld.FLY_HEIGHT + fly.getY());

                                    packages.setVisibility(View.INVISIBLE);

                                    bounderLeft.setY(fly.getY());
                                    // Restores the right hitbox's vertical offset below the left
                                    // one.
                                    bounderRight.setY((float) (GameWorld.FLY_HEIGHT / 1.7 + bounderLeft.getY()));
                                    GameWorld.DRAW = true;
                                    timer.cancel();
                                }
                            }
                        });
                    }
                };
                // No delay, then one tick every 10 ms.
                timer.schedule(doAsynchronousTask, 0, 10); //execute in every 10ms


            }
        });


        // Sizes of air and ground are zero until layout, so sprites that depend on them are made
        // here. The listener removes itself so they are built only once. The tap zones are raised
        // after the buttons so they sit above them and take the touches.
        gameScreen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                createPipes();
                createBirds();
                createClouds();
                createGround();
                createPackages();
                throwIt.bringToFront();
                up.bringToFront();
                startButton.bringToFront();
                howTo.bringToFront();
                throwItView.bringToFront();
                upView.bringToFront();
                gameScreen.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

        });

    }

    /**
     * Moves the package down by PackageVelocity's step. On a pipe hit it marks the pipe as served,
     * scores, returns the package under the fly hidden and raises scroll speed by SPEED/2 (for
     * example 1.75 to 2.25). The ground test uses the Y from before this tick's move.
     */
    void updatePackages() {

        float handler = packages.getY();
        packages.setY(PackageVelocity.getFallingTime() + handler);

        if (collision(packages, pipes)) {
            GameWorld.HOLDER = true;
            GameWorld.SCORE++;
            packages.setX(fly.getX() + fly.getPivotX() - GameWorld.PACKAGE_WIDTH / 2);
            packages.setY(GameWorld.FLY_HEIGHT + fly.getY());
            packages.setVisibility(View.INVISIBLE);
            GameWorld.PIPE_SPEED += GameWorld.SPEED / 2;
            PackageVelocity.resetValues();
        }

        if (GameWorld.PACKAGE_HEIGHT + handler >= ground.getY()) {
            PackageVelocity.resetValues();
            GameWorld.COLLISION = true;
            startActivity(new Intent(Game.this, Score.class));
        }

    }

    /**
     * Centers the package under the fly: with fly X 108, half-width pivot 45 and PACKAGE_WIDTH 45,
     * X is 108 + 45 - 22 = 131. It starts hidden until a throw.
     */
    int createPackages() {

        packages = new ImageView(this);
        addToLayout(packages, GameWorld.PACKAGE_WIDTH, GameWorld.PACKAGE_HEIGHT,
                (int) (fly.getX() + fly.getPivotX() - GameWorld.PACKAGE_WIDTH / 2),
                (int) (GameWorld.FLY_HEIGHT + fly.getY()), air, "pizza");
        packages.setVisibility(View.INVISIBLE);
        return 1;
    }


    /**
     * A bird is respawned once its X plus CLOUDS_WIDTH is below zero. If the new spot would reach
     * the ground, it is lifted to sit just above the pipe top. Otherwise it moves left at half
     * pipe speed. The shared BIRD_MOVE flag flips once per bird, so birds 0 and 2 show one wing
     * frame and bird 1 the other. The three flips per tick swap the frames every tick.
     */
    void updateBirds() {

        for (int i = 0; i < 3; i++) {

            handlerOfBirds[i] = birds[i].getX();
            if (handlerOfBirds[i] + GameWorld.CLOUDS_WIDTH < 0) {

                birds[i].setX(commonRandom.nextInt((int) fly.getX() + GameWorld.FLY_WIDTH) + air.getWidth());
                birds[i].setY(commonRandom.nextInt((int) (fly.getY() + GameWorld.FLY_HEIGHT * 2)));

                if (birds[i].getY() + birds[i].getHeight() >= ground.getY()) {
                    birds[i].setY(pipes.getY() - birds[i].getHeight());
                }
            } else {

                if (GameWorld.BIRD_MOVE == 1) {
                    birds[i].setImageResource(R.drawable.birdswingstop);
                    GameWorld.BIRD_MOVE = 0;
                } else {
                    birds[i].setImageResource(R.drawable.birdswingsbottom);
                    GameWorld.BIRD_MOVE = 1;
                }
                birds[i].setX(handlerOfBirds[i] - GameWorld.PIPE_SPEED / 2);
            }
        }
    }

    /**
     * Spawns each bird to the right of the air area: X is air width plus a random value below fly
     * X + FLY_WIDTH. Y is a random value below fly Y + 2 × FLY_HEIGHT.
     */
    void createBirds() {

        for (int i = 0; i < 3; i++) {
            birds[i] = new ImageView(this);
            addToLayout(birds[i], GameWorld.BIRD_WIDTH, GameWorld.BIRD_HEIGHT, commonRandom.nextInt((int) fly.getX() + GameWorld.FLY_WIDTH) + air.getWidth(), commonRandom.nextInt((int) (fly.getY() + GameWorld.FLY_HEIGHT * 2)), air, "birdswingstop");
        }
    }

    /**
     * A pipe that leaves the screen on the left ends the game unless a package hit it since it
     * last spawned. Otherwise it respawns at the right and HOLDER is cleared, so each pass needs a
     * new hit.
     */
    void updatePipes() {
        handlerOfPipes = pipes.getX();
        if (handlerOfPipes + GameWorld.PIPES_WIDTH < 0) {

            if (!GameWorld.HOLDER) {
                PackageVelocity.resetValues();
                GameWorld.COLLISION = true;
                startActivity(new Intent(Game.this, Score.class));
            } else {
                pipes.setX(GameWorld.SCREEN_X - 50);
                GameWorld.HOLDER = false;
            }
        } else {
            pipes.setX(handlerOfPipes - GameWorld.PIPE_SPEED);
        }
    }

    /**
     * Rests the pipe on the bottom of the air area: Y is air height minus PIPES_HEIGHT.
     */
    void createPipes() {

        pipes = new ImageView(this);
        addToLayout(pipes, GameWorld.PIPES_WIDTH, GameWorld.PIPES_HEIGHT, GameWorld.SCREEN_X - 50,
                air.getHeight() - GameWorld.PIPES_HEIGHT, air, "pipe");
    }

    /**
     * Clouds scroll at one fifth of pipe speed and wrap to the right edge at a random height.
     * Random.nextInt throws when its bound is not positive, so the air area must be taller than
     * two cloud heights.
     */
    void updateClouds() {

        for (int i = 0; i < 3; i++) {

            handlerOfClouds[i] = clouds[i].getX();
            if (handlerOfClouds[i] + GameWorld.CLOUDS_WIDTH < 0) {

                clouds[i].setX(air.getWidth());
                clouds[i].setY(commonRandom.nextInt(air.getHeight() - GameWorld.CLOUDS_HEIGHT * 2));
            } else {
                clouds[i].setX(handlerOfClouds[i] - GameWorld.PIPE_SPEED / 5);
            }
        }
    }

    /**
     * Scatters three clouds at random X within the air width and draws them at 80% opacity.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    void createClouds() {

        for (int i = 0; i < 3; i++) {
            clouds[i] = new ImageView(this);
            addToLayout(clouds[i], GameWorld.CLOUDS_WIDTH, GameWorld.CLOUDS_HEIGHT, commonRandom.nextInt(air.getWidth()),
                    commonRandom.nextInt(air.getHeight() - GameWorld.CLOUDS_HEIGHT * 2), air, "cloud");
            clouds[i].setAlpha(0.8f);

        }
    }

    /**
     * Two ground tiles, each SCREEN_X + 20 wide. The tile whose right edge is further left leads:
     * it moves by PIPE_SPEED, and the other tile is glued to its right edge. Once the leader is
     * fully off screen it jumps behind the other tile, and the roles swap. With SCREEN_X 1080 the
     * tiles start at 0 and 1080; the first tick moves tile 0 to -1.75 and puts tile 1 at 1098.25,
     * closing the 20 px overlap.
     */
    void updateGround() {
        if (groundBackground[1].getX() + groundBackground[1].getWidth() > groundBackground[0].getX() + groundBackground[0].getWidth()) {
            if (groundBackground[0].getX() + groundBackground[0].getWidth() <= 0) {
                groundBackground[0].setX(groundBackground[1].getX() + groundBackground[1].getWidth());
            } else {
                groundBackground[0].setX(groundBackground[0].getX() - GameWorld.PIPE_SPEED);
                groundBackground[1].setX(groundBackground[0].getX() + groundBackground[0].getWidth());
            }
        } else {
            if (groundBackground[1].getX() + groundBackground[1].getWidth() <= 0) {
                groundBackground[1].setX(groundBackground[0].getX() + groundBackground[0].getWidth());
            } else {
                groundBackground[1].setX(groundBackground[1].getX() - GameWorld.PIPE_SPEED);
                groundBackground[0].setX(groundBackground[1].getX() + groundBackground[1].getWidth());
            }
        }
    }

    /**
     * Tile height is the ground layout's height, which is known only after layout.
     */
    void createGround() {
        for (int i = 0; i <= 1; i++) {
            groundBackground[i] = new ImageView(this);
            addToLayout(groundBackground[i], (GameWorld.SCREEN_X + 20), ground.getHeight(), i == 1 ? GameWorld.SCREEN_X : 0, 0, ground, "ground");
        }
    }

    /**
     * Positions are tested before this tick's move. The ground and pipe conditions do not depend
     * on i, yet sit in the bird loop. The !COLLISION guards let only the first true condition
     * start Score. The fly and both hitboxes still move by GRAVITY on that tick.
     */
    void updateFlyingZack() {

        handlerOfFlyingZack = fly.getY();

        for (int i = 0; i < 3; i++) {
            if (collision(birds[i], bounderRight) && !GameWorld.COLLISION
                    || collision(birds[i], bounderLeft) && !GameWorld.COLLISION
                    || fly.getY() + fly.getHeight() >= ground.getY() && !GameWorld.COLLISION
                    || collision(fly, pipes) && !GameWorld.COLLISION) {

                Log.e("OYUN", "BITTI");
                GameWorld.COLLISION = true;

                PackageVelocity.resetValues();
                startActivity(new Intent(Game.this, Score.class));
            }
        }
        bounderLeft.setY(bounderLeft.getY() + GameWorld.GRAVITY);
        bounderRight.setY(bounderRight.getY() + GameWorld.GRAVITY);
        fly.setY(handlerOfFlyingZack + GameWorld.GRAVITY);


    }

    /**
     * Covers the fly's lower-right part. With FLY_WIDTH 90 and FLY_HEIGHT 192 it is 57 × 79,
     * offset 33 px right and about 112.9 px down from the left hitbox.
     */
    void bounderRight() {

        bounderRight = new ImageView(this);
        bounderRight.setBackgroundColor(Color.RED);

        bounderRight.setLayoutParams(new LinearLayout.LayoutParams((GameWorld.FLY_WIDTH) - (int) (GameWorld.FLY_WIDTH / 2.7),
                (int) (GameWorld.FLY_HEIGHT - (GameWorld.FLY_HEIGHT / 1.7))));

        bounderRight.setX((int) (GameWorld.FLY_WIDTH / 2.7) + bounderLeft.getX());
        bounderRight.setY((float) (GameWorld.FLY_HEIGHT / 1.7 + bounderLeft.getY()));
        bounderRight.setVisibility(View.INVISIBLE);
        air.addView(bounderRight);
    }


    /**
     * Covers the fly's upper-left part: FLY_WIDTH/2.7 by FLY_HEIGHT/1.7 (33 × 112 for a 90 × 192
     * fly), placed at the fly's position.
     */
    void bounderLeft() {
        bounderLeft = new ImageView(this);
        bounderLeft.setBackgroundColor(Color.BLUE);

        bounderLeft.setLayoutParams(new LinearLayout.LayoutParams((int) (GameWorld.FLY_WIDTH / 2.7), (int) (GameWorld.FLY_HEIGHT / 1.7)));
        bounderLeft.setX(fly.getX());
        bounderLeft.setY(fly.getY());
        bounderLeft.setVisibility(View.INVISIBLE);
        air.addView(bounderLeft);

    }

    /**
     * Starts the fly at one tenth of the screen width and 150 px down.
     */
    void createFlyingZack() {
        fly = new ImageView(this);
        addToLayout(fly, GameWorld.FLY_WIDTH, GameWorld.FLY_HEIGHT, GameWorld.SCREEN_X / 10, 150, air, "fly");

    }

    /**
     * Finds the drawable by its resource name, fixes the view at width × height with the image
     * stretched to fit (FIT_XY), places it at (x, y) and adds it to the given parent.
     */
    void addToLayout(ImageView name, int width, int height, int x, int y, RelativeLayout ll_name, String drawable_name) {

        int drawableResourceId = this.getResources().getIdentifier(drawable_name, "drawable",
                this.getPackageName());
        name.setImageResource(drawableResourceId);
        name.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        name.setScaleType(ImageView.ScaleType.FIT_XY);
        name.setX(x);
        name.setY(y);
        ll_name.addView(name);

    }

    /**
     * Worked example for a 1080 × 1920 display: fly 90 × 192, pipe 90 × 480, package 45 × 45 (both
     * sides from FLY_WIDTH), cloud 180 × 274, bird 52 × 76. Since 1080 falls in the middle tier,
     * pipe speed is 1.75, gravity 0.7 and lift -1.4. In each tier GRAVITY_L is computed from
     * GRAVITY, so it must be assigned after it.
     */
    void ScreenInfo() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);
        GameWorld.SCREEN_X = size.x;
        GameWorld.SCREEN_Y = size.y;

        GameWorld.FLY_WIDTH = GameWorld.SCREEN_X / 12;
        GameWorld.FLY_HEIGHT = GameWorld.SCREEN_Y / 10;
        GameWorld.PIPES_WIDTH = GameWorld.SCREEN_X / 12;
        GameWorld.PIPES_HEIGHT = GameWorld.SCREEN_Y / 4;
        GameWorld.PACKAGE_WIDTH = GameWorld.FLY_WIDTH / 2;
        GameWorld.PACKAGE_HEIGHT = GameWorld.FLY_WIDTH / 2;
        GameWorld.CLOUDS_WIDTH = GameWorld.SCREEN_X / 6;
        GameWorld.CLOUDS_HEIGHT = GameWorld.SCREEN_Y / 7;

        GameWorld.BIRD_WIDTH = (int) (GameWorld.FLY_WIDTH / 1.7);
        GameWorld.BIRD_HEIGHT = (int) (GameWorld.FLY_HEIGHT / 2.5);

        if (size.x > 1500) {

            GameWorld.SPEED = 1f;
            GameWorld.PIPE_SPEED = 2f;
            GameWorld.PIPE_SPEED_D = 2f;
            GameWorld.GRAVITY = 1f;
            GameWorld.GRAVITY_D = 1f;
            GameWorld.GRAVITY_L = -2 * GameWorld.GRAVITY;

        } else if (size.x > 1000) {

            GameWorld.SPEED = 1f;
            GameWorld.PIPE_SPEED = 1.75f;
            GameWorld.PIPE_SPEED_D = 1.75f;
            GameWorld.GRAVITY = 0.7f;
            GameWorld.GRAVITY_D = 0.7f;
            GameWorld.GRAVITY_L = -2 * GameWorld.GRAVITY;

        } else {

            GameWorld.SPEED = 1f;
            GameWorld.PIPE_SPEED = 1.2f;
            GameWorld.PIPE_SPEED_D = 1.2f;
            GameWorld.GRAVITY = 0.3f;
            GameWorld.GRAVITY_D = 0.3f;
            GameWorld.GRAVITY_L = -2 * GameWorld.GRAVITY;

        }

    }


    /**
     * Overlap test on the two boxes, counting touching edges. The vertical part reduces to b.y -
     * a.h ≤ a.y ≤ b.y + b.h. For example, b at Y 100 with height 50 and a of height 20 match when
     * a.y is in [80, 150].
     */
    public boolean collision(ImageView a, ImageView b) {

        return (a.getY() >= b.getY() - a.getHeight() && a.getY() + a.getHeight() <= b.getY() + b.getHeight() + a.getHeight()) &&
                ((b.getX() + b.getWidth() >= a.getX() && a.getX() + a.getWidth() >= b.getX()));

    }

    /**
     * The system Back key does nothing here, because super is not called.
     */
    @Override
    public void onBackPressed() {

    }


    /* Google analytics method set screen name */

    @Override
    protected void onResume() {
        // Sends a screen-view hit each time the activity resumes.
        super.onResume();

        Log.i(TAG, "Setting screen name: " + name);
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no more ticks are posted once the activity is gone.
        timer.cancel();
    }


}
