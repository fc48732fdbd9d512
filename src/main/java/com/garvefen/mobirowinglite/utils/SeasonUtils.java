/*
 * Converts a season level count into a band name, star counts per grade, and drawable ids for the
 * level and star icons. It also derives match result icons and the level after a match. A level
 * count splits into grades of ten stars each. getStars and getGrades give that split, and the
 * other methods use it to decide which grade or star positions appear filled, partly filled or
 * gray.
 */
package com.garvefen.mobirowinglite.utils;

import com.garvefen.mobirowinglite.R;

public class SeasonUtils {
    public static String getLevelName(int levelCount) {
        String levelName;
        // Bands of ten, where the star count is the level minus the band base. For example, 23
        // gives the third band with 3 stars. 0 or below stays in the first band. Above 60 nothing
        // caps the count, so 75 gives 15 stars.
        if (levelCount <= 10)
            levelName = "羽翼未丰 " + levelCount + "星";
        else if (levelCount <= 20)
            levelName = "初出茅庐 " + (levelCount - 10) + "星";
        else if (levelCount <= 30)
            levelName = "崭露头角 " + (levelCount - 20) + "星";
        else if (levelCount <= 40)
            levelName = "游刃有余 " + (levelCount - 30) + "星";
        else if (levelCount <= 50)
            levelName = "得心应手 " + (levelCount - 40) + "星";
        else if (levelCount <= 60)
            levelName = "炉火纯青 " + (levelCount - 50) + "星";
        else
            levelName = "出神入化 " + (levelCount - 60) + "星";
        return levelName;
    }

    public static int getSeasonStarImage(int levelCount, int index) {
        int star = getStars(levelCount);
        int id = R.mipmap.star_j;

        // index is a 1-based star slot. Slots up to the current star count use star_j2 and the
        // rest use star_j. For example, level 23 fills slots 1–3.
        if (index <= star)
            id = R.mipmap.star_j2;
        return id;
    }

    public static int getSeasonStarCount(int levelCount, int index) {
        int star = getStars(levelCount);
        int grades = getGrades(levelCount);
        // Grades before the current one are full (10), the current grade shows its own stars, and
        // later grades show 0. For example, level 23 gives index 1 → 10, 2 → 10, 3 → 3 and 4 → 0.
        if (index > grades)
            star = 0;
        else if (index < grades)
            star = 10;
        return star;
    }

    public static int getSeasonLevelImage(int levelCount) {

        int grades = getGrades(levelCount);
        return getImageIdColour(grades);
    }

    public static int getSeasonLevelImage(int levelCount, int index) {
        int grades = getGrades(levelCount);
        // Grades above the one reached show the gray image. The reached grade and earlier ones
        // show in colour.
        if (index > grades)
            return getImageIdGray(index);

        return getImageIdColour(index);
    }

    public static int getImageIdColour(int grades) {
        int id = R.mipmap.level_01;
        // Only grades 1–7 have images. Any other value keeps level_01, so level 71 (grade 8) also
        // shows level_01.
        if (grades == 1)
            id = R.mipmap.level_01;
        else if (grades == 2)
            id = R.mipmap.level_02;
        else if (grades == 3)
            id = R.mipmap.level_03;
        else if (grades == 4)
            id = R.mipmap.level_04;
        else if (grades == 5)
            id = R.mipmap.level_05;
        else if (grades == 6)
            id = R.mipmap.level_06;
        else if (grades == 7)
            id = R.mipmap.level_07;
        return id;
    }

    public static int getImageIdGray(int grades) {
        int id = R.mipmap.level_01_b;
        if (grades == 1)
            id = R.mipmap.level_01_b;
        else if (grades == 2)
            id = R.mipmap.level_02_b;
        else if (grades == 3)
            id = R.mipmap.level_03_b;
        else if (grades == 4)
            id = R.mipmap.level_04_b;
        else if (grades == 5)
            id = R.mipmap.level_05_h;
        else if (grades == 6)
            id = R.mipmap.level_06_h;
        else if (grades == 7)
            id = R.mipmap.level_07_h;
        return id;
    }

    public static int getGrades(int levelCount) {
        // A full grade stays in its own tens. For example, 20 gives 10 stars and grade 2, while 23
        // gives 3 stars and grade 3. Level 0 gives grade 1.
        return getStars(levelCount) == 10 ? levelCount / 10 : levelCount / 10 + 1;
    }

    public static int getStars(int levelCount) {
        int star;
        if (levelCount == 0)
            star = 0;
        else {
            // A multiple of ten counts as 10 stars, not 0, so 20 gives 10 while 23 gives 3.
            star = levelCount % 10;
            if (star == 0)
                star = 10;
        }
        return star;
    }

    public static int getResultWinLostImage(int win, int lost) {
        // A draw keeps bisai_003, a win gives bisai_002 and a loss gives bisai_001.
        int id = R.mipmap.bisai_003;
        if (win > lost)
            id = R.mipmap.bisai_002;
        else if (win < lost)
            id = R.mipmap.bisai_001;
        return id;
    }

    public static int getResultNewLevel(int preLevel, int win, int lost) {
        int newLevel = preLevel;
        // At or below 20 only wins count. For example, 18 with 3 wins and 2 losses gives 21. Above
        // 20 losses subtract, so 25 with 1 win and 3 losses gives 23.
        if (preLevel <= 20)
            newLevel += win;
        else
            newLevel = newLevel + win - lost;
        return newLevel;
    }


}
