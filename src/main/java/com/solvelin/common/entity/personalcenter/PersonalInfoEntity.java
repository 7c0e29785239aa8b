/*
 * Carries the user's profile as one object with four nested parts: treatment, alarm limits, meal
 * times and sleep times. Numbers, dates and times are all held as text, so callers must parse them
 * before doing any arithmetic or comparison. Every field except id and phone has a setter, so the
 * profile can be edited in place and then sent back whole. The getters return the nested objects
 * themselves rather than copies, so a change made through getAlarm() or any other part getter
 * shows at once in this profile.
 */
package com.solvelin.common.entity.personalcenter;

/**
 * The user's profile as the server keeps it: account names and avatar, body data, diabetes type
 * and history, glucose alarm limits (mmol/L, as text) and daily habits.
 */
public class PersonalInfoEntity {

    /**
     * id and phone have getters only, so code that edits a profile can change every other field
     * but not these two.
     */
    private String id;
    private String phone;
    private String avatar;
    private String nickName;
    private String userName;
    /** "1" male, "2" female. */
    private String sex;
    /** yyyy-MM-dd. */
    private String birthday;
    /** cm, as text. */
    private String height;
    /** kg, as text. */
    private String weight;
    /** null when not given. */
    private Integer drType;
    /** yyyy-MM-dd. */
    private String courseOfDisease;
    /**
     * Each nested part is a separate object and stays null until one is parsed in or set; a caller
     * must check for null before reading its fields.
     */
    private TreatmentInfoDTO treatmentInfo;
    private AlarmDTO alarm;
    private MealsInfoDTO mealsInfo;
    private WorkRestInfoDTO workRestInfo;

    /**
     * Each setter replaces only its own field and does no validation, so an empty or badly formed
     * string is stored as it is.
     */
    public String getId() { return id; }
    public String getPhone() { return phone; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    /**
     * drType is an Integer, so assigning it to an int while it is null throws a
     * NullPointerException; check for null first.
     */
    public Integer getDrType() { return drType; }
    public void setDrType(Integer drType) { this.drType = drType; }
    public String getCourseOfDisease() { return courseOfDisease; }
    public void setCourseOfDisease(String courseOfDisease) { this.courseOfDisease = courseOfDisease; }
    /**
     * Setting a part replaces the whole object, and any fields the new object leaves null are
     * lost.
     */
    public TreatmentInfoDTO getTreatmentInfo() { return treatmentInfo; }
    public void setTreatmentInfo(TreatmentInfoDTO treatmentInfo) { this.treatmentInfo = treatmentInfo; }
    public AlarmDTO getAlarm() { return alarm; }
    public void setAlarm(AlarmDTO alarm) { this.alarm = alarm; }
    public MealsInfoDTO getMealsInfo() { return mealsInfo; }
    public void setMealsInfo(MealsInfoDTO mealsInfo) { this.mealsInfo = mealsInfo; }
    public WorkRestInfoDTO getWorkRestInfo() { return workRestInfo; }
    public void setWorkRestInfo(WorkRestInfoDTO workRestInfo) { this.workRestInfo = workRestInfo; }

    /** Comma-separated dictionary values. */
    public static class TreatmentInfoDTO {
        /**
         * Both fields are in the same comma-joined form that BfzOrZlfsPopup reports on confirm,
         * for example "2" or "1,3".
         */
        private String complications;
        private String treatmentMethod;

        public String getComplications() { return complications; }
        public void setComplications(String complications) { this.complications = complications; }
        public String getTreatmentMethod() { return treatmentMethod; }
        public void setTreatmentMethod(String treatmentMethod) { this.treatmentMethod = treatmentMethod; }
    }

    /** High and low alarm limits in mmol/L. */
    public static class AlarmDTO {
        /**
         * Both limits are text in mmol/L, so they must be parsed before comparing them with a
         * reading or with each other.
         */
        private String upper_l;
        private String lower_l;

        public String getUpper_l() { return upper_l; }
        public void setUpper_l(String upper_l) { this.upper_l = upper_l; }
        public String getLower_l() { return lower_l; }
        public void setLower_l(String lower_l) { this.lower_l = lower_l; }
    }

    /** Meal times, HH:mm. */
    public static class MealsInfoDTO {
        /**
         * Each time is zero-padded HH:mm, so comparing the strings orders them the same way as the
         * times of day, e.g. "07:30" sorts before "12:00".
         */
        private String breakfastTime;
        private String lunchTime;
        private String dinnerTime;

        public String getBreakfastTime() { return breakfastTime; }
        public void setBreakfastTime(String breakfastTime) { this.breakfastTime = breakfastTime; }
        public String getLunchTime() { return lunchTime; }
        public void setLunchTime(String lunchTime) { this.lunchTime = lunchTime; }
        public String getDinnerTime() { return dinnerTime; }
        public void setDinnerTime(String dinnerTime) { this.dinnerTime = dinnerTime; }
    }

    /** Wake-up and bed times, HH:mm. */
    public static class WorkRestInfoDTO {
        /**
         * sleepTime can be earlier in the day than wakeUpTime, e.g. "23:00" with "07:00", when the
         * night spans midnight.
         */
        private String wakeUpTime;
        private String sleepTime;

        public String getWakeUpTime() { return wakeUpTime; }
        public void setWakeUpTime(String wakeUpTime) { this.wakeUpTime = wakeUpTime; }
        public String getSleepTime() { return sleepTime; }
        public void setSleepTime(String sleepTime) { this.sleepTime = sleepTime; }
    }
}
