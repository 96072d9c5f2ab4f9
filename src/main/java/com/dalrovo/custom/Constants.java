/*
 * Holds shared display strings, fixed keys and payment request values as public static fields that
 * other classes read directly. None of them is final, so a reassignment anywhere changes what
 * every later reader sees for the rest of the process.
 */
package com.dalrovo.custom;

public class Constants {


    public static String second = "2/2";
    // for paytm
    public static String MID = "YOUR_PAYTM_MERCHANT_ID";
    /**
     * Ends in an empty ORDER_ID query parameter, so an order id has to be concatenated onto the
     * end to form a complete callback address.
     */
    public static String CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";
    /**
     * CHANNEL_ID, INDUSTRY_TYPE_ID and WEBSITE share their names with form fields of
     * ApiServiceSecond.paymentApi, as do MID and CALLBACK_URL above.
     */
    public static String INDUSTRY_TYPE_ID = "Retail120";
    public static String CHANNEL_ID = "WAP";
    public static String India = "India";
    /**
     * These status prefixes end in a colon and a space, so a message or code can be appended
     * straight after them.
     */
    public static String Payment_Successful = "Payment Successful: ";
    public static String Payment_failed = "Payment failed: ";
    public static String Your_payment_processed = "Your payment couldn't be processed, please try again.";
    public static String Error_payment = "Error in payment: ";
    public static String clientAuthenticationFailed = "clientAuthenticationFailed :";
    public static String Plan_id = "Plan id : ";
    public static String Plan_validity = "Plan validity : ";
    public static String Subscription_date = "Subscription On: ";
    /**
     * The leading space lets it follow a number directly: 6 + months gives "6 months".
     */
    public static String months = " months";
    public static String Expires_on = "Expires on ";
    public static String Login = "Login";
    public static String SSC = "SSC";
    public static String BANKING = "BANKING";
    public static String RC = "RC";
    public static String NEXT = "NEXT";
    public static String DASHBOARD = "DASHBOARD";
    public static String HISTORY = "HISTORY";
    public static String MESSAGE = "MESSAGE";
    public static String random = "random";
    public static String match = "match";
    public static String notmatch = "notmatch";
    public static String Wrong = "Your response: Wrong";
    public static String Correct = "Your response: Correct";
    public static String similar = "similar";
    /**
     * Five option keys, a through e, that differ only in their last letter.
     */
    public static String optiona = "optiona";
    public static String optionb = "optionb";
    public static String optionc = "optionc";
    public static String optiond = "optiond";
    public static String optione = "optione";
    public static String Reading_Comprehension = "Reading Comprehension";
    public static String Sound_on = "Sound on";
    public static String Sound_off = "Sound off";
    public static String WEBSITE = "DLBINWAP";
    public static String Loading = "Loading...";
    /**
     * Like the status prefixes, these labels end in ": " so a count or word can follow; Words
     * below has no such suffix.
     */
    public static String Error = "Spelling Error : ";
    public static String Spelling = "Spelling Correct : ";
    public static String One_Substitution = "One Word Substitution : ";
    public static String Idioms = "Idioms & Phrases : ";
    public static String Synonym = "Synonyms : ";
    public static String Antonym = "Antonyms : ";
    public static String Booster = "Spelling Booster : ";
    public static String Words = "Words";
    public static String Loading_next_question = "Loading next question...";
    //progress dialog message
    public static String Level_Compeleted = "Level Compeleted!";
    public static String Game_over_submitting_game = "Game over submitting game!";
    // check username
    public static String Please_enter_your_Email = "please enter your Email";
    public static String Please_enter_valid_Email = "Please enter valid Email";
    //check password
    public static String Enter_Password = "Enter Password to login into your account";
    public static String Continue = "Continue";
    public static String Forgot_Password = "Forgot Password?";
    public static String Quiz = "Quiz";
    public static String Start_Quiz = "Start Quiz";
    public static String Reset_Quiz = "Reset Quiz";
    public static String View_Result = "View Result";
    public static String updating = "updating...";
    /**
     * The only int field here; MainUtils posts its expiry notifications under random ids rather
     * than this value.
     */
    public static int NOTIFICATION_ID = 100;
    public static String SCAN = "SCAN";
    public static String Tap_any_word_for_meaning = "Tap any word for meaning";
    public static String FREE_PLAN = "FREE PLAN";
    public static String Recharge_Now = "Recharge Now";
    public static String vocab_url = "https://play.google.com/store/apps/details?id=com.dalrovo&hl=en";

    //for registration screen
    public static String Choose_password_registration_process = "Choose password to continue registration process";
    public static String Choose_password = "Choose password ";
    /**
     * The 6 in this text is display text only; nothing in this class enforces a length.
     */
    public static String Enter_password_minimum = "Enter password minimum 6 characters";


}
