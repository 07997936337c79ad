/*
 * Robolectric tests that drive the Game activity through its start screen, timer ticks, taps,
 * pizza delivery and the ground hit that opens Score, and that also call collision, updateGround,
 * updatePipes and PackageVelocity directly. Tests share static state in GameWorld and
 * PackageVelocity, so launch clears it before each test and stopTimer cancels the run's timer
 * after it. Ticks arrive on the main looper from the timer, and tickUntil pumps them one at a
 * time. start, pipeUnderPizza and endRunOnGround build on tickUntil, and each needs the ones
 * before it in a run.
 */
package net.belsadex.flyingzack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private ActivityController<Game> controller;
    private Game game;

    /**
     * The statics are cleared before setup, so the new activity starts with no score and no
     * collision. Idling the main looper then runs whatever setup posted before the test begins.
     */
    @Before
    public void launch() {
        // GameWorld and PackageVelocity keep static state from one test to the next.
        GameWorld.COLLISION = false;
        GameWorld.DRAW = false;
        GameWorld.HOLDER = false;
        GameWorld.SCORE = 0;
        GameWorld.GRAVITY_TIMER = 0;
        controller = Robolectric.buildActivity(Game.class).setup();
        game = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        PackageVelocity.resetValues();
    }

    @After
    public void stopTimer() {
        // Cancelling the timer keeps a finished test's ticks from reaching the looper of the next
        // one.
        game.timer.cancel();
    }

    /** Runs the ticks that Game's timer posts to the main looper, one at a time, until done holds. */
    private void tickUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The loop stops after 2000 steps. Sleeping 5 ms on an idle looper gives the timer's
        // thread time to post a tick, so the worst wait is about ten seconds before the assert
        // below fails.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts a run and waits for the first tick, which registers the tap areas' listeners. */
    private void start() throws InterruptedException {
        game.startButton.performClick();
        // The fly moving below y 150 is taken as proof that the first tick has run.
        tickUntil(() -> game.fly.getY() > 150);
    }

    /** Places the pipe just below the falling pizza and waits for the delivery. */
    private void pipeUnderPizza() throws InterruptedException {
        // Placing the pipe at the pizza's x and 10 pixels below its top makes them overlap on a
        // coming tick. Waiting for a score of exactly 1 relies on launch having set it to 0.
        game.pipes.setX(game.packages.getX());
        game.pipes.setY(game.packages.getY() + 10);
        tickUntil(() -> GameWorld.SCORE == 1);
    }

    /** Fails if the timer still posts ticks after the run's pending ones are done. */
    private void assertTimerStopped() throws InterruptedException {
        // The first sleep lets a live timer post, idle drains that work, and the second sleep
        // gives one more tick the chance to appear. An idle looper afterwards means nothing new
        // was posted.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    private void endRunOnGround() throws InterruptedException {
        // The fly's bottom edge is set exactly on the ground's top; collisionCountsTouchingEdges
        // shows such touching counts as a hit.
        game.fly.setY(game.ground.getY() - game.fly.getHeight());
        tickUntil(() -> GameWorld.COLLISION);
    }

    @Test
    public void launchShowsStartScreenAndSprites() {
        assertTrue(game.getApplication() instanceof GoogleAnalyticsApplication);
        assertEquals(View.VISIBLE, game.startButton.getVisibility());
        assertEquals(View.VISIBLE, game.howTo.getVisibility());
        assertEquals(View.VISIBLE, game.howToLeft.getVisibility());
        assertEquals(View.VISIBLE, game.howToRight.getVisibility());
        ImageView[] sprites = {game.fly, game.pipes, game.birds[0], game.birds[1], game.birds[2],
                game.clouds[0], game.clouds[1], game.clouds[2], game.groundBackground[0],
                game.groundBackground[1], game.packages};
        for (ImageView sprite : sprites) {
            assertNotNull(sprite.getDrawable());
            assertNotNull(sprite.getParent());
        }
        assertEquals(View.INVISIBLE, game.packages.getVisibility());
    }

    @Test
    public void resumeReportsScreenView() {
        // The analytics tracker logs each hit under the tag "Tracker", so the message must match
        // the screen name byte for byte.
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
                .anyMatch(log -> log.msg.equals("hit screenview, screen Oyun Ekranı")));
    }

    @Test
    public void startMovesTheWorld() throws InterruptedException {
        float pipeX = game.pipes.getX();
        float birdX = game.birds[0].getX();
        float cloudX = game.clouds[0].getX();
        start();
        // Waiting for two more pixels of fall makes sure further ticks have run before the
        // positions are compared.
        tickUntil(() -> game.fly.getY() > 152);
        assertEquals(View.INVISIBLE, game.startButton.getVisibility());
        assertEquals(View.INVISIBLE, game.howTo.getVisibility());
        assertEquals(View.INVISIBLE, game.howToLeft.getVisibility());
        assertEquals(View.INVISIBLE, game.howToRight.getVisibility());
        assertTrue(game.pipes.getX() < pipeX);
        assertTrue(game.groundBackground[0].getX() < 0);
        assertTrue(game.birds[0].getX() < birdX);
        assertTrue(game.clouds[0].getX() < cloudX);

        // Destroying the activity through its lifecycle must stop the ticks on its own, since this
        // check runs before stopTimer.
        controller.pause().stop().destroy();
        assertTimerStopped();
    }

    @Test
    public void tapOnLeftHalfFliesUpThenFalls() throws InterruptedException {
        start();
        float tappedAt = game.fly.getY();
        game.upView.performClick();
        // The wait needs a rise of more than 5 pixels above the tap point. The next wait passes
        // once the fly drops 1 pixel below the highest point it reached.
        tickUntil(() -> game.fly.getY() < tappedAt - 5);
        float top = game.fly.getY();
        tickUntil(() -> game.fly.getY() > top + 1);
    }

    @Test
    public void pizzaIntoPipeScores() throws InterruptedException {
        start();
        game.throwItView.performClick();
        assertEquals(View.VISIBLE, game.packages.getVisibility());
        // A throw places the pizza FLY_HEIGHT below the fly's top. A second throw while it falls
        // must leave it where it is.
        assertEquals(game.fly.getY() + GameWorld.FLY_HEIGHT, game.packages.getY(), 0.01f);
        float thrownAt = game.packages.getY();
        tickUntil(() -> game.packages.getY() > thrownAt + 2);
        float falling = game.packages.getY();
        game.throwItView.performClick();
        assertEquals(falling, game.packages.getY(), 0.01f);

        float pipeSpeed = GameWorld.PIPE_SPEED;
        pipeUnderPizza();
        assertTrue(GameWorld.HOLDER);
        assertEquals(View.INVISIBLE, game.packages.getVisibility());
        assertEquals(game.fly.getY() + GameWorld.FLY_HEIGHT, game.packages.getY(), 0.01f);
        // Each delivery raises PIPE_SPEED by half of SPEED.
        assertEquals(pipeSpeed + GameWorld.SPEED / 2, GameWorld.PIPE_SPEED, 0.001f);
    }

    @Test
    public void groundEndsRunOnceAndScoreShowsDeliveries() throws InterruptedException {
        start();
        game.throwItView.performClick();
        pipeUnderPizza();
        endRunOnGround();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Score.class.getName(), intent.getComponent().getClassName());
        // A null second intent shows the ground hit started Score only once, even though ticks
        // went on until DRAW.
        assertNull(shadowOf(game).getNextStartedActivity());

        tickUntil(() -> GameWorld.DRAW);
        // Once DRAW is set the fly is back at 150. Moving it to 10 and finding it still there
        // after the timer check shows no tick moves it any more.
        assertEquals(150, game.fly.getY(), 0.01f);
        game.fly.setY(10);
        assertTimerStopped();
        assertEquals(10, game.fly.getY(), 0.01f);

        Score score = Robolectric.buildActivity(Score.class, intent).setup().get();
        // Score formats the static score into the score string, so this reads the single delivery
        // made above.
        assertEquals("Pizzas delivered: 1", ((TextView) score.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void collisionCountsTouchingEdges() {
        ImageView a = new ImageView(game);
        ImageView b = new ImageView(game);
        // Both views are 10 by 10. Moved to (10, 10), b shares only the corner pixel with a and
        // still counts as a collision. At x 11 there is a 1-pixel gap, and at y -11 b spans -11 to
        // -1, wholly above a.
        a.layout(0, 0, 10, 10);
        b.layout(0, 0, 10, 10);
        b.setX(10);
        b.setY(10);
        assertTrue(game.collision(a, b));
        b.setX(11);
        assertFalse(game.collision(a, b));
        b.setX(0);
        b.setY(-11);
        assertFalse(game.collision(a, b));
    }

    @Test
    public void packageStepRisesEvery101stCallAndResets() {
        float start = GameWorld.PIPE_SPEED_D;
        // The first 100 calls return PIPE_SPEED_D. The 101st adds SPEED once and later calls keep
        // that value until resetValues.
        for (int i = 0; i < 100; i++) {
            assertEquals(start, PackageVelocity.getFallingTime(), 0.001f);
        }
        assertEquals(start + GameWorld.SPEED, PackageVelocity.getFallingTime(), 0.001f);
        assertEquals(start + GameWorld.SPEED, PackageVelocity.getFallingTime(), 0.001f);
        PackageVelocity.resetValues();
        assertEquals(start, PackageVelocity.getFallingTime(), 0.001f);
    }

    @Test
    public void leadingGroundTileJumpsBehindOnceOffScreen() {
        ImageView[] tiles = game.groundBackground;
        // With tile 0 just off the left edge, one update moves it to x = tile 1's width, right
        // behind tile 1. The next update moves tile 1 left by PIPE_SPEED and tile 0 keeps
        // following at tile 1's x plus its width.
        tiles[0].setX(-tiles[0].getWidth());
        tiles[1].setX(0);
        game.updateGround();
        assertEquals(tiles[1].getWidth(), tiles[0].getX(), 0.01f);
        assertEquals(0, tiles[1].getX(), 0.01f);
        game.updateGround();
        assertEquals(-GameWorld.PIPE_SPEED, tiles[1].getX(), 0.01f);
        assertEquals(tiles[1].getX() + tiles[1].getWidth(), tiles[0].getX(), 0.01f);
    }

    @Test
    public void pipeLeavingScreenEndsRunUnlessServed() {
        // The pipe sits one pixel past its own width off the left edge. With HOLDER set,
        // updatePipes moves it back to SCREEN_X - 50 and clears HOLDER. With HOLDER clear, the
        // same position sets COLLISION and starts Score.
        game.pipes.setX(-GameWorld.PIPES_WIDTH - 1);
        GameWorld.HOLDER = true;
        game.updatePipes();
        assertEquals(GameWorld.SCREEN_X - 50, game.pipes.getX(), 0.01f);
        assertFalse(GameWorld.HOLDER);
        assertFalse(GameWorld.COLLISION);

        game.pipes.setX(-GameWorld.PIPES_WIDTH - 1);
        game.updatePipes();
        assertTrue(GameWorld.COLLISION);
        assertEquals(Score.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
