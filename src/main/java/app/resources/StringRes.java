package app.resources;

import com.ixriro.txwy.R;

/**
 * String resource identifiers, taken from the generated R class so that they always match the
 * resource table.
 */
public abstract class StringRes {
    public static int desc_city_address = R.string.desc_city_address;
    public static int desc_exam_subject = R.string.desc_exam_subject;
    public static int di_identify_info = R.string.di_identify_info;
    public static int di_identify_info_desc = R.string.di_identify_info_desc;
    public static int exam_day_stub = R.string.exam_day_stub;
    public static int news_and_information = R.string.news_and_information;
    public static int not_open = R.string.not_open;
    public static int question_bank_exercise = R.string.question_bank_exercise;
    public static int simulated_exam_room = R.string.simulated_exam_room;
    public static int subject_finish_progress = R.string.subject_finish_progress;
    public static int syllabus = R.string.syllabus;
    public static int tip_new_user_info = R.string.tip_new_user_info;
    public static int title_city_address = R.string.title_city_address;
    public static int title_exam_subject = R.string.title_exam_subject;
    public static int wrong_question_collection = R.string.wrong_question_collection;
}
