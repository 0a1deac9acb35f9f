/*
 * Integer priority levels: UI values lie above DEFAULT and background values below it, ranging
 * from MAX_VALUE down to MIN_VALUE.
 */
package cn.zenlara.dl.model;

public interface Priority {
    int DEFAULT = 0;
    /** UI */
    int UI_TOP = Integer.MAX_VALUE;
    int UI_NORMAL = 1000;
    int UI_LOW = 100;

    /** Background */
    int BG_TOP = DEFAULT - 100;
    int BG_NORMAL = DEFAULT - 1000;
    int BG_LOW = Integer.MIN_VALUE;
}
