// Stand-in for the ads library's ping sender: keeps each ping it is asked to send.
package reporting;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class Pings {
    public List<String> sent = new ArrayList<>();

    @SafeVarargs
    public static void send(Pings client, String action, Pair<String, String>... params) {
        StringBuilder ping = new StringBuilder(action);
        for (Pair<String, String> p : params) {
            ping.append(ping.length() == action.length() ? '?' : '&').append(p.first).append('=').append(p.second);
        }
        client.sent.add(ping.toString());
    }
}
