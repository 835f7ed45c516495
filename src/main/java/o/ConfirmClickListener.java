/*
 * Handles a tap on a card row's confirm button. If the adapter holds at least one card, it reads a
 * confirmation message from resources and decodes it when it starts with a three-character marker.
 * It then shows a YES/NO alert, and a ConfirmDialogListener holding this listener receives the
 * answer. The static counter and index change on each pass and choose between branches that test
 * the same thing.
 */
package o;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class ConfirmClickListener implements View.OnClickListener {
    private static int counter;

    private static int index;

    private static byte key;

    static {
        counter = 0;
        index = 1;
        key = -126;

    }

    /**
     * The row and adapter are kept so that ConfirmDialogListener can read both when YES is chosen.
     */
    final PaymentCardAdapter.CardViewHolder holder;

    final PaymentCardAdapter adapter;

    ConfirmClickListener(PaymentCardAdapter adapter, PaymentCardAdapter.CardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        // index becomes (counter + 75) % 128. With counter 0, j is 75, index is 75 and the odd
        // branch (24) is taken.
        int j = counter + 75;
        index = j % 128;
        int branch = j % 2 == 0 ? 47 : 24;
        int noPrefix = 0;
        // Both branches reduce to the same test, at least one card, so an empty list shows no
        // popup.
        if (branch != 24 ? adapter.cards.size() >= 1 : (adapter.cards.size() >= 1 ? 0 : 1) != 1) {
            Activity context = (Activity) PaymentCardAdapter.getContext(adapter);
            String message = PaymentCardAdapter.getContext(adapter).getString(R.String.confirmMessage);
            if ((message.startsWith("&*/") ? 1 : noPrefix) == 1) {
                int j2 = index + 85;
                counter = j2 % 128;
                if (j2 % 2 != 0) {
                    message = decode(message.substring(3)).intern();
                    ((ConfirmClickListener) null).superHashCode();
                } else {
                    message = decode(message.substring(3)).intern();
                }
            }
            ModelPopupFragment.showConfirmation(context, "", message, "YES", "NO", ModelPopupFragment.ModelType.ALERTDELETE, new ConfirmDialogListener(this));
        }
    }

    // Base64 input whose bytes are reversed and XOR-masked with the key
    private String decode(String encoded) {
        byte[] cipherText = Base64.decode(encoded, Base64.DEFAULT);
        byte[] clearText = new byte[cipherText.length];

        for (int i = 0; i < cipherText.length; i++) {
            // Output byte i takes input byte length - 1 - i. With three bytes, output 0 comes from
            // input 2.
            clearText[i] = (byte) (cipherText[cipherText.length - i - 1] ^ key);
        }

        return new String(clearText, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
