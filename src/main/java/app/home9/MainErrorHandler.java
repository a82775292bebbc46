package app.home9;

/**
 * Error listener for the first list. It only logs, so the spinner and layout stay as they were.
 */
public final class MainErrorHandler implements e2.q_2.a_2 {
@Override
public final void d(e2.u_2 e) {
e.printStackTrace();
}
}
