// Stand-in for the analytics service: it logs each event instead of sending it.
package standin;

import android.util.Log;

import java.util.Map;

public class Analytics {

    private static Analytics instance;

    public static Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void event(String name, Map<String, String> params) {
        Log.i("Analytics", params == null ? name : name + " " + params);
    }
}
