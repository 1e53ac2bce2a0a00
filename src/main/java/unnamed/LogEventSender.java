package unnamed;

import android.content.Context;

import com.google.android.gms.clearcut.LogEventParcelable;

/**
 * interface for sending log event to clearcut.
 */
public interface LogEventSender {

  /**
   * send a log event.
   *
   * @param event to be sent
   * @return session which will contain status of the sending.
   */
  ClientSession send(Context context, LogEventParcelable event);

  /**
   * send a log event.
   *
   * @param event to be sent
   * @return session which will contain status of the sending.
   */
  ClientSession send(DefaultAccount client, LogEventParcelable event);
}
