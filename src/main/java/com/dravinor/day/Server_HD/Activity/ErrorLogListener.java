package com.dravinor.day.Server_HD.Activity;

/**
 * Error callback that only prints the stack trace; nothing is shown to the user.
 */
public final class ErrorLogListener implements e2.q_2.a_2 {
   @Override
   public final void d(e2.u_2 error) {
      error.printStackTrace();
   }
}
