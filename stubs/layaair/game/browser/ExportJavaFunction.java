// Stand-in for the LayaAir engine's bridge to script: it logs each callback instead of running it in script.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("LayaScript", cls.getSimpleName() + "." + method + " <- " + value);
    }
}
