/*
 * Converts a fling into one of four directions by bucketing the angle from its start point to its
 * end point, then hands the direction to onSwipe, whose result becomes the fling's return value.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction{
        up,
        down,
        left,
        right;

        /**
         * Bands are half-open [init, end), so 45 is up, 225 is down and 315 is right, while
         * everything from 135 up to but not including 225 falls through to left.
         */
        public static Direction get(double angle){
            if(inRange(angle, 45, 135)){
                return Direction.up;
            }
            else if(inRange(angle, 0,45) || inRange(angle, 315, 360)){
                return Direction.right;
            }
            else if(inRange(angle, 225, 315)){
                return Direction.down;
            }
            else{
                return Direction.left;
            }
        }

        private static boolean inRange(double angle, float init, float end){
            return (angle >= init) && (angle < end);
        }

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A null event is treated as the point (0,0) instead of failing.
        float x1 = (e1 != null ? e1.getX() : 0);
        float y1 = (e1 != null ? e1.getY() : 0);

        float x2 = (e2 != null ? e2.getX() : 0);
        float y2 = (e2 != null ? e2.getY() : 0);

        Direction direction = getDirection(x1,y1,x2,y2);
        return onSwipe(direction);
    }

    public boolean onSwipe(Direction direction){
        return false;
    }

    public Direction getDirection(float x1, float y1, float x2, float y2){
        double angle = getAngle(x1, y1, x2, y2);
        return Direction.get(angle);
    }

    /**
     * Screen y grows downward, so y1-y2 makes an upward move positive, and the +PI and +180
     * together add 360 degrees before the modulo, which maps the result into [0,360). Example: a
     * move from (0,0) to (10,0) gives 0+180+180=360, and 360%360=0, so right.
     */
    public double getAngle(float x1, float y1, float x2, float y2){
        double rad = Math.atan2(y1-y2,x2-x1) + Math.PI;
        return ((rad*180/Math.PI + 180) % 360);
    }
}
