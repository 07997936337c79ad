package net.belsadex.flyingzack;

import android.util.Log;

/**
 * Gives the falling package's per-tick drop. The drop grows on a fixed tick schedule and is reset
 * after each hit or game over.
 */
class PackageVelocity {

    private static int fallingTime = 0;
    private static float vel = GameWorld.PIPE_SPEED_D;

    /**
     * Counts 100 calls at the same speed; the 101st clears the counter and adds SPEED, for example
     * 1.75 to 2.75.
     */
    public static float getFallingTime() {

        if (fallingTime == 100) {
            fallingTime = 0;
            Log.e("VELOCITY", vel + "");
            vel += GameWorld.SPEED;
            return vel;

        } else {
            fallingTime++;
            return vel;
        }
    }

    public static void resetValues() {
        fallingTime = 0;
        vel = GameWorld.PIPE_SPEED_D;
    }

}
