// Stand-in for the LuckyWheel library (com.bluehomestudio:luckywheel), which no registry here
// serves: only the members the app calls.
package com.bluehomestudio.luckywheel;

/**
 * Told when the wheel stops on the item rotateWheelTo asked for.
 */
public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
