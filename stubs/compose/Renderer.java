/*
 * Stand-in for Compose UI's AndroidComposeView drawing: shows a composed compose.Node tree as
 * plain Android views inside a host ViewGroup, keeping each node's view across passes. See
 * compose.Node for what each kind becomes. POPUP nodes show through app.popup.PopupLayout.
 */
package compose;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.compose.foundation.text.KeyboardActionScope;
import app.popup.PopupLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Renderer {
    private final ViewGroup host;
    private final HashSet<Node> popups = new HashSet<>();
    private HashSet<Node> seenPopups = new HashSet<>();

    public Renderer(ViewGroup host) {
        this.host = host;
    }

    /** Shows roots in the host; popups no longer composed are dismissed. */
    public void render(List<Node> roots) {
        seenPopups = new HashSet<>();
        syncChildren(host, roots);
        for (Node popup : new ArrayList<>(popups)) {
            if (!seenPopups.contains(popup)) {
                ((PopupLayout) popup.popup).dismiss();
                popup.popup = null;
                popups.remove(popup);
            }
        }
    }

    /** Popup layouts shown now. */
    public List<PopupLayout> shownPopups() {
        ArrayList<PopupLayout> out = new ArrayList<>();
        for (Node popup : popups) {
            out.add((PopupLayout) popup.popup);
        }
        return out;
    }

    public void dismissAll() {
        for (Node popup : popups) {
            ((PopupLayout) popup.popup).dismiss();
            popup.popup = null;
        }
        popups.clear();
    }

    private void syncChildren(ViewGroup parent, List<Node> nodes) {
        ArrayList<View> views = new ArrayList<>();
        for (Node node : nodes) {
            if (node.kind == Node.POPUP) {
                showPopup(node);
            } else {
                views.add(viewFor(node));
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, i);
        }
        while (parent.getChildCount() > views.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }

    private void showPopup(Node node) {
        seenPopups.add(node);
        PopupLayout layout = (PopupLayout) node.popup;
        if (layout == null) {
            layout = new PopupLayout(host, node.alignBottom, node.onDismiss);
            node.popup = layout;
            popups.add(node);
        }
        layout.setOnDismissRequest(node.onDismiss);
        syncChildren(layout.getContent(), node.children);
        layout.show();
    }

    private int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private View viewFor(Node node) {
        node.resetModifierFields();
        Context context = host.getContext();
        int kind = node.kind;
        if (kind == Node.BOX && node.layoutKind >= 0) {
            kind = node.layoutKind;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> click = node.clickHandler();
        View view = node.view;
        switch (kind) {
            case Node.TEXT: {
                TextView text = view != null && view.getClass() == TextView.class ? (TextView) view : new TextView(context);
                String shown = node.text == null ? "" : node.text;
                if (!shown.contentEquals(text.getText())) {
                    text.setText(shown);
                }
                if (node.color != 0) {
                    text.setTextColor(Node.argb(node.color));
                }
                if (node.fontSizeSp > 0) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.fontSizeSp);
                }
                text.setBackgroundColor(Node.argb(node.background)); // 0 (unset) is transparent
                view = text;
                break;
            }
            case Node.TEXT_FIELD: {
                EditText edit;
                if (view instanceof EditText) {
                    edit = (EditText) view;
                } else {
                    edit = new EditText(context);
                    EditText field = edit;
                    edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (field.getTag() != null || node.onValueChange == null) {
                                return;
                            }
                            String value = s.toString();
                            if (!value.equals(node.text)) {
                                node.onValueChange.invoke(value);
                            }
                        }
                    });
                    edit.setOnEditorActionListener((v, actionId, event) -> {
                        if (actionId != EditorInfo.IME_ACTION_DONE || node.keyboardAction == null) {
                            return false;
                        }
                        node.keyboardAction.invoke(new KeyboardActionScope() {
                        });
                        return true;
                    });
                }
                String value = node.text == null ? "" : node.text;
                if (!value.contentEquals(edit.getText())) {
                    edit.setTag(Boolean.TRUE);
                    edit.setText(value);
                    edit.setSelection(value.length());
                    edit.setTag(null);
                }
                edit.setHint(node.label);
                edit.setSingleLine(node.singleLine);
                edit.setImeOptions(node.keyboardAction != null ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
                edit.setEnabled(node.enabled);
                view = edit;
                break;
            }
            case Node.SWITCH: {
                Switch toggle = view instanceof Switch ? (Switch) view : new Switch(context);
                toggle.setOnCheckedChangeListener(null);
                toggle.setChecked(node.checked);
                toggle.setEnabled(node.enabled);
                // The Android Switch flips its own checked state on a tap, even when
                // onCheckedChange is null or leaves the state unchanged. A Compose Switch shows
                // only the checked value it is given and takes no taps when onCheckedChange is
                // null.
                toggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                    if (node.onCheckedChange != null) {
                        node.onCheckedChange.invoke(checked);
                    }
                });
                view = toggle;
                break;
            }
            case Node.VIEW:
                break;
            case Node.ICON:
            case Node.SHAPE: {
                if (view == null || view instanceof ViewGroup || view instanceof TextView) {
                    view = new View(context);
                }
                int w = px(context, node.width >= 0 ? node.width : 24);
                int h = px(context, node.height >= 0 ? node.height : node.width >= 0 ? node.width : 24);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
                } else if (params.width != w || params.height != h) {
                    // An attached view keeps its parent's kind of params; only the size changes
                    params.width = w;
                    params.height = h;
                    view.requestLayout();
                }
                long color = node.color != 0 ? node.color : node.background;
                if (color != 0) {
                    view.setBackgroundColor(Node.argb(color));
                }
                break;
            }
            default: {
                ViewGroup group;
                if (kind == Node.ROW || kind == Node.COLUMN || kind == Node.CLICKABLE) {
                    LinearLayout linear = view instanceof LinearLayout ? (LinearLayout) view : new LinearLayout(context);
                    linear.setOrientation(kind == Node.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    group = linear;
                } else {
                    group = view != null && view.getClass() == FrameLayout.class ? (FrameLayout) view
                            : new FrameLayout(context);
                }
                if (node.background != 0) {
                    group.setBackgroundColor(Node.argb(node.background));
                }
                syncChildren(group, node.children);
                view = group;
                break;
            }
        }
        if (click != null) {
            view.setOnClickListener(v -> click.invoke());
        } else if (view.hasOnClickListeners() && !(view instanceof CompoundButton)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        view.setEnabled(node.enabled);
        if (node.paddingLeft + node.paddingTop + node.paddingRight + node.paddingBottom > 0) {
            view.setPadding(px(context, node.paddingLeft), px(context, node.paddingTop), px(context, node.paddingRight),
                    px(context, node.paddingBottom));
        }
        if (node.view != view && node.view != null && node.view.getParent() != null) {
            ((ViewGroup) node.view.getParent()).removeView(node.view);
        }
        node.view = view;
        return view;
    }
}
