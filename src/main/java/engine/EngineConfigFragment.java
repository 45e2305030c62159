/*
 * Shows a translation engine's settings as "key: value" lines, one per top-level JSON key, read
 * from the fragment's arguments, with a close button that can be hidden. The owner sets showClose
 * before the view is created and may set closeListener at any time before a click.
 */
package engine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import base.StringDecoder;
import support.ErrorReporter;

/**
 * Shows the settings of a translation engine, given as a JSON object in the arguments.
 */
public class EngineConfigFragment extends Fragment {
    /**
     * The argument that holds the engine's JSON, the key that its callers put it under.
     */
    static final String ARG_ENGINE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read once in onViewCreated, so changing it afterwards does not show or hide the button.
     */
    public boolean showClose;
    /**
     * Looked up when the button is clicked; a null listener makes the click do nothing.
     */
    public OnCloseListener closeListener;

    public interface OnCloseListener {
        void onClose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_engine_config, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StringBuilder settings = new StringBuilder();
        // No arguments or no engine entry leaves the text empty.
        String json = getArguments() == null ? null : getArguments().getString(ARG_ENGINE);
        if (json != null) {
            try {
                JSONObject engine = new JSONObject(json);
                for (Iterator<String> keys = engine.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // A newline goes before every line but the first; nested objects and arrays
                    // appear as their JSON text.
                    settings.append(settings.length() > 0 ? "\n" : "").append(key).append(": ").append(engine.get(key));
                }
            } catch (JSONException e) {
                // Malformed JSON is reported and leaves the settings text empty instead of failing
                // the view.
                ErrorReporter.report(e);
            }
        }
        ((TextView) view.findViewById(R.id.engine_settings)).setText(settings);
        View close = view.findViewById(R.id.engine_close);
        close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }
}
