/*
 * Binds a list of ChatModel contacts to RecyclerView rows. Every callback switches on the same
 * mode, so a holder created in one mode is always cast back to that mode's class when it is bound.
 * Each row shows the contact's image URI and a name that falls back to the phone number. Mode 0
 * makes the whole row clickable. Mode 1 wires separate video and voice call icons instead.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.MultiClickListener;
import app.model.ChatModel;
import app.status.SelectContactFragment;
import app.status.PendingStatus;

import com.zaldalio.whatsp.R;


import java.util.List;

/**
 * One adapter for two lists. The constructor fixes mode: 0 from PendingStatus, 1 from
 * SelectContactFragment. Mode selects both the layout and the holder class. The caller's list is
 * stored directly, not copied.
 */
public final class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by the chosen constructor to 0 or 1. Any value other than 0 takes the default
     * branches, which means the select-contact layout.
     */
    public final int mode;
    /**
     * Read on every count and bind, so later changes the caller makes to this list show up once
     * the adapter is notified.
     */
    public final List contacts;
    /**
     * Holds the PendingStatus or the SelectContactFragment. No method here reads it; the click
     * listeners receive the adapter itself.
     */
    public final Object listener;

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        List list = this.contacts;
        // Both branches return the size of the same list, so the count does not depend on mode.
        switch (mode) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        List list = this.contacts;
        switch (mode) {
            case 0:
                ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
                ChatModel chatModel = (ChatModel) list.get(position);
                String imgUri = chatModel.imgUri;
                contactViewHolder.dpView.setImageURI(imgUri);
                String name = chatModel.name;
                // A contact without a name is shown by its phone number. The same fallback is used
                // in mode 1.
                if (name == null) {
                    name = chatModel.phone;
                }
                contactViewHolder.nameView.setText(name);
                // MultiClickListener gets this adapter, the tag 1 and the bound contact, so the
                // handler knows which row was tapped.
                contactViewHolder.itemView.setOnClickListener(new MultiClickListener(this, 1, chatModel));
                break;
            default:
                SelectContactViewHolder selectContactViewHolder = (SelectContactViewHolder) holder;
                ChatModel contact = (ChatModel) list.get(position);
                String contactImgUri = contact.imgUri;
                selectContactViewHolder.avatar.setImageURI(contactImgUri);
                String contactName = contact.name;
                if (contactName == null) {
                    contactName = contact.phone;
                }
                selectContactViewHolder.nameView.setText(contactName);
                // Both icons use one listener class, told apart by the last argument: 0 for the
                // video icon, 1 for the voice icon.
                selectContactViewHolder.videoCallIcon.setOnClickListener(new CallButtonClickListener(this, contact, 0));
                selectContactViewHolder.voiceCallIcon.setOnClickListener(new CallButtonClickListener(this, contact, 1));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout inflated here must match the holder class cast in onBindViewHolder for the
        // same mode; otherwise binding throws ClassCastException.
        switch (this.mode) {
            case 0:
                Context context = parent.getContext();
                View v = LayoutInflater.from(context).inflate(R.layout.addstatus_dialog_contactlist_itemview, parent, false);
                return new ContactViewHolder(v);
            default:
                Context context2 = parent.getContext();
                View v2 = LayoutInflater.from(context2).inflate(R.layout.select_contact_item_view, parent, false);
                return new SelectContactViewHolder(v2);
        }
    }

    /**
     * Mode 0 constructor, used for the add-status contact dialog.
     */
    public ContactListAdapter(List list, PendingStatus pendingStatus) {
        super();
        this.mode = 0;
        this.contacts = list;
        this.listener = pendingStatus;
    }

    /**
     * Mode 1 constructor, used for the select-contact list with call icons.
     */
    public ContactListAdapter(List list, SelectContactFragment selectContactFragment) {
        super();
        this.mode = 1;
        this.contacts = list;
        this.listener = selectContactFragment;
    }
}
