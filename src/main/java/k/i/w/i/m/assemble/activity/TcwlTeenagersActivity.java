package k.i.w.i.m.assemble.activity;

/**
 * Teenager mode home, opened with the task cleared when the mode is on: the status page, whose
 * switch leads to closing the mode with the password.
 */
public class TcwlTeenagersActivity extends TcwlTeenagersStatusActivity {
}
