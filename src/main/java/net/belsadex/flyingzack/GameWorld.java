/*
 * Process-wide static values shared by Game and PackageVelocity: sprite sizes and speeds set in
 * ScreenInfo, and game-over and scoring flags changed during ticks.
 */
package net.belsadex.flyingzack;

class GameWorld {

    protected static int SCREEN_X;
    protected static int SCREEN_Y;

    protected static int FLY_WIDTH;
    protected static int FLY_HEIGHT;

    protected static int PACKAGE_WIDTH;
    protected static int PACKAGE_HEIGHT;


    protected static int PIPES_WIDTH;
    protected static int PIPES_HEIGHT;


    protected static int CLOUDS_WIDTH;
    protected static int CLOUDS_HEIGHT;

    protected static float SPEED = 1.0f;
    protected static int BIRD_WIDTH;
    protected static int BIRD_HEIGHT;
    /**
     * Wing frame toggle, either 1 or 0, shared by all birds.
     */
    protected static int BIRD_MOVE = 1;
    protected static float PIPE_SPEED;
    /**
     * Starting pipe speed, used again when the package speed is reset.
     */
    protected static float PIPE_SPEED_D;
    protected static float GRAVITY;
    protected static float GRAVITY_D;
    protected static float GRAVITY_L;
    protected static boolean COLLISION = false;
    protected static boolean DRAW = false;
    /**
     * Zero when idle; after a tap it counts ticks of the lift phase.
     */
    protected static int GRAVITY_TIMER = 0;
    protected static int SCORE = 0;
    /**
     * True once a package hit the current pipe.
     */
    protected static boolean HOLDER = false;

}
