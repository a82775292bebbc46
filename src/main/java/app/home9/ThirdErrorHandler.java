package app.home9;

/**
 * Error listener for the anime list. It only logs and changes no view.
 */
public final class ThirdErrorHandler implements e2.q_2.a_2 {
@Override
public final void d(e2.u_2 e) {
e.printStackTrace();
}
}
