package app.resources;

import com.ixriro.txwy.R;

/**
 * Drawable resource identifiers, taken from the generated R class so that they always match the
 * resource table.
 */
public abstract class DrawableRes {
    public static int ic_home_exercise = R.drawable.ic_home_exercise;
    public static int ic_home_exercise_room = R.drawable.ic_home_exercise_room;
    public static int ic_home_news = R.drawable.ic_home_news;
    public static int ic_home_syllabus = R.drawable.ic_home_syllabus;
    public static int ic_home_wrong_question = R.drawable.ic_home_wrong_question;
}
