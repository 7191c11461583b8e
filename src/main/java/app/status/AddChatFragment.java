/*
 * Runs a form for one chat entry: photo, name, phone, unread count, online and last-seen switches,
 * and a last-seen date and time. onCreateView checks the layout and binds it. onViewCreated reads
 * an optional ChatModel from the "chat" argument, hands each click and switch to a listener object
 * by numeric code, fills the form through updateChatFields, loads ads and registers three result
 * launchers. The picker callbacks onDateSet and onTimeSet write into the year, month, day, hour
 * and minute fields and into the shared calendar, which exists only after updateChatFields has
 * run. Contacts enter through showContactOptions and addContactFromCursor.
 */
package app.status;

import app.ads.AdManager;
import app.ads.AdState;
import app.chat2.ChatViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import databinding.AddChatBinding;
import app.model.ChatModel;
import androidx.viewbinding.ViewBindings;
import pickers.DateSetListener;
import pickers.TimeSetListener;
import y4.ChatPreferences;
import androidx.core.content.ContextCompat;
import com.google.android.ump.ConsentInformation;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Receives the date and time picker results itself, through the DateSetListener and
 * TimeSetListener callbacks at the end of the class.
 */
public final class AddChatFragment extends Fragment implements DateSetListener, TimeSetListener {

	public static final int DEFAULT_INT = 0;

	/**
	 * Set in onCreateView and holding only the views used later. Each access below checks it for
	 * null and throws UninitializedPropertyAccessException named "b", so nothing here may run
	 * before onCreateView.
	 */
	public AddChatBinding binding;

	/**
	 * The framework recreates fragments through a public no-argument constructor, so this one must
	 * stay; data comes in through the "chat" argument instead.
	 */
	public AddChatFragment() {

	}

	public final String TAG = "AddChatFragment";
	/**
	 * Image URI of the chat being shown. It is taken from the argument chat in onViewCreated and
	 * replaced whenever updateChatFields applies a model.
	 */
	public String photoUri;
	/**
	 * Last-seen moment being edited. Every updateChatFields call creates it anew, and it is null
	 * before the first call, which is why onTimeSet and onDateSet check it.
	 */
	public Calendar calendar;
	/**
	 * Date parts as Calendar gives them, so month is zero-based: January is 0 and December is 11.
	 */
	public int year, month, dayOfMonth;
	/**
	 * Hour from 0 to 23, as Calendar.HOUR_OF_DAY gives it, and minute from 0 to 59.
	 */
	public int hourOfDay, minute;
	/**
	 * The chat passed in the arguments, or null for a new one. This field, not the model passed to
	 * updateChatFields, decides the calendar and the date and time labels.
	 */
	public ChatModel chat;
	public ChatPreferences preferences;
	/**
	 * Set by the screen that opened the form; Save hands it to that screen with the saved chat.
	 */
	public boolean updateFlag;
	public boolean isProcessing;
	/**
	 * Both start true, so a new chat shows both switches on; updateChatFields overwrites them only
	 * when it receives a model.
	 */
	public boolean isOnline = true;
	public boolean lastSeenEnabled = true;
	/**
	 * The typing switch's state; nothing reads it, a saved chat has no typing flag.
	 */
	public boolean typing;
	/**
	 * All three are registered in onViewCreated and cleared in onDestroy, so any launch must check
	 * for null, as showContactOptions does.
	 */
	public ActivityResultLauncher contactPickerLauncher;
	public ActivityResultLauncher singleContactLauncher;
	public ActivityResultLauncher permissionLauncher;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the fragment manager adds the returned view to its
		// container itself.
		View root = inflater.inflate(R.layout.fragment_add_chat_layout, container, false);
		// Every view of the layout is looked up; the first missing one is reported by its id
		int id = R.id.adView_ad_chat;
		AdView adView = (AdView) ViewBindings.findChildViewById(root, R.id.adView_ad_chat);
		if (adView != null) {
			id = R.id.add_chat_buyPro;
			RelativeLayout buyProLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.add_chat_buyPro);
			if (buyProLayout != null) {
				id = R.id.addChat_date_relative;
				RelativeLayout dateLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.addChat_date_relative);
				if (dateLayout != null) {
					id = R.id.addChat_date_tv;
					TextView dateText = (TextView) ViewBindings.findChildViewById(root, R.id.addChat_date_tv);
					if (dateText != null) {
						id = R.id.add_chat_importContact;
						RelativeLayout importContactLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.add_chat_importContact);
						if (importContactLayout != null) {
							id = R.id.addChat_isOnline_relative;
							if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.addChat_isOnline_relative) != null) {
								id = R.id.addChat_isOnline_switch_btn;
								SwitchMaterial isOnlineSwitch = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.addChat_isOnline_switch_btn);
								if (isOnlineSwitch != null) {
									id = R.id.addChat_lastSeen;
									if ((TextView) ViewBindings.findChildViewById(root, R.id.addChat_lastSeen) != null) {
										id = R.id.addChat_lastSeen_relative;
										if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.addChat_lastSeen_relative) != null) {
											id = R.id.addChat_lastSeen_switch_btn;
											SwitchMaterial lastSeenSwitch = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.addChat_lastSeen_switch_btn);
											if (lastSeenSwitch != null) {
												id = R.id.addChat_nameEdit;
												if ((ImageView) ViewBindings.findChildViewById(root, R.id.addChat_nameEdit) != null) {
													id = R.id.addChat_onlineStatus;
													if ((TextView) ViewBindings.findChildViewById(root, R.id.addChat_onlineStatus) != null) {
														id = R.id.add_Chat_progress;
														ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.add_Chat_progress);
														if (progressBar != null) {
															id = R.id.addChat_time_relative;
															RelativeLayout timeLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.addChat_time_relative);
															if (timeLayout != null) {
																id = R.id.addChat_time_tv;
																TextView timeText = (TextView) ViewBindings.findChildViewById(root, R.id.addChat_time_tv);
																if (timeText != null) {
																	id = R.id.addChat_typing_relative;
																	RelativeLayout typingLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.addChat_typing_relative);
																	if (typingLayout != null) {
																		id = R.id.addChat_typingStatus;
																		if ((TextView) ViewBindings.findChildViewById(root, R.id.addChat_typingStatus) != null) {
																			id = R.id.addChat_typing_switch_btn;
																			SwitchMaterial typingSwitch = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.addChat_typing_switch_btn);
																			if (typingSwitch != null) {
																				id = R.id.chat_cancel;
																				Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.chat_cancel);
																				if (cancelButton != null) {
																					id = R.id.chat_dialog_cam;
																					if ((ImageView) ViewBindings.findChildViewById(root, R.id.chat_dialog_cam) != null) {
																						id = R.id.chat_dialog_dp;
																						SimpleDraweeView dialogPhoto = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.chat_dialog_dp);
																						if (dialogPhoto != null) {
																							id = R.id.chat_name_editTxt;
																							EditText nameEditText = (EditText) ViewBindings.findChildViewById(root, R.id.chat_name_editTxt);
																							if (nameEditText != null) {
																								id = R.id.chat_name_tv;
																								if ((TextView) ViewBindings.findChildViewById(root, R.id.chat_name_tv) != null) {
																									id = R.id.chat_name_view;
																									if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.chat_name_view) != null) {
																										id = R.id.chat_number_editTxt;
																										EditText numberEditText = (EditText) ViewBindings.findChildViewById(root, R.id.chat_number_editTxt);
																										if (numberEditText != null) {
																											id = R.id.chat_number_tv;
																											if ((TextView) ViewBindings.findChildViewById(root, R.id.chat_number_tv) != null) {
																												id = R.id.chat_number_view;
																												if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.chat_number_view) != null) {
																													id = R.id.chat_save;
																													Button saveButton = (Button) ViewBindings.findChildViewById(root, R.id.chat_save);
																													if (saveButton != null) {
																														id = R.id.chat_unRead_view;
																														if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.chat_unRead_view) != null) {
																															id = R.id.chat_unread_editTxt;
																															EditText unreadEditText = (EditText) ViewBindings.findChildViewById(root, R.id.chat_unread_editTxt);
																															if (unreadEditText != null) {
																																id = R.id.d;
																																if ((TextView) ViewBindings.findChildViewById(root, R.id.d) != null) {
																																	id = R.id.dd;
																																	if ((TextView) ViewBindings.findChildViewById(root, R.id.dd) != null) {
																																		id = R.id.eede;
																																		if ((ImageView) ViewBindings.findChildViewById(root, R.id.eede) != null) {
																																			id = R.id.eee;
																																			if ((ImageView) ViewBindings.findChildViewById(root, R.id.eee) != null) {
																																				id = R.id.last_seen_img;
																																				if ((ImageView) ViewBindings.findChildViewById(root, R.id.last_seen_img) != null) {
																																					id = R.id.online_status_img;
																																					if ((ImageView) ViewBindings.findChildViewById(root, R.id.online_status_img) != null) {
																																						id = R.id.pic;
																																						if ((ImageView) ViewBindings.findChildViewById(root, R.id.pic) != null) {
																																							id = R.id.picmn;
																																							if ((ImageView) ViewBindings.findChildViewById(root, R.id.picmn) != null) {
																																								id = R.id.picn;
																																								if ((ImageView) ViewBindings.findChildViewById(root, R.id.picn) != null) {
																																									id = R.id.t;
																																									if ((TextView) ViewBindings.findChildViewById(root, R.id.t) != null) {
																																										id = R.id.tgt;
																																										if ((TextView) ViewBindings.findChildViewById(root, R.id.tgt) != null) {
																																											id = R.id.tt;
																																											if ((TextView) ViewBindings.findChildViewById(root, R.id.tt) != null) {
																																												id = R.id.typing_status_img;
																																												if ((ImageView) ViewBindings.findChildViewById(root, R.id.typing_status_img) != null) {
																																													ConstraintLayout rootLayout;
																																													// Only the views kept in the binding are used later;
																																													// the rest are only checked for presence. The cast
																																													// of root to ConstraintLayout requires the layout's
																																													// root element to be one.
																																													this.binding = new AddChatBinding(rootLayout = (ConstraintLayout) root, adView, buyProLayout, dateLayout, dateText, importContactLayout, isOnlineSwitch, lastSeenSwitch, progressBar, timeLayout, timeText, typingLayout, typingSwitch, cancelButton, dialogPhoto, nameEditText, numberEditText, saveButton, unreadEditText);
																																													Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
																																													return rootLayout;
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName gives the full package:type/entry name, so the message names the view
		// that was missing.
		final String name = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// With the launchers cleared, a later showContactOptions call skips the permission request
		// instead of launching.
		this.permissionLauncher = null;
		this.contactPickerLauncher = null;
		this.singleContactLauncher = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		final Serializable argument;
		final ChatModel loadedChat;
		// Bundle.getSerializable(String) is deprecated from API 33 on, so newer versions use
		// another call. On both paths a missing Bundle leaves chat null, and a "chat" value of
		// another type throws ClassCastException at the cast.
		if (Build.VERSION.SDK_INT < 33) {
			Bundle arguments = getArguments();
			argument = arguments != null ? arguments.getSerializable("chat") : null;
			loadedChat = (ChatModel) argument;
		} else {
			final Bundle arguments = getArguments();
			if (arguments == null) {
				loadedChat = null;
			}
			else {
				argument = androidx.activity.o_2.k(arguments);
				loadedChat = (ChatModel) argument;
			}
		}
		// This is the only assignment of this.chat in the class, so it stays fixed for the rest of
		// the fragment's life.
		this.chat = loadedChat;
		String photoUri;
		// A new chat starts with no photo URI.
		if (loadedChat != null) {
			photoUri = loadedChat.imgUri;
		} else {
			photoUri = null;
		}
		this.photoUri = photoUri;
		AddChatBinding b = this.binding;
		if (b != null) {
			// The second ActionClickListener argument picks the action: 1 the photo, 2 cancel, 3
			// save, 4 the date row, 5 the time row, 6 import contact and 0 the buy-pro row.
			b.dialogPhoto.setOnClickListener(new ActionClickListener(this, 1));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b2 = this.binding;
		if (b2 != null) {
			b2.cancelButton.setOnClickListener(new ActionClickListener(this, 2));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b3 = this.binding;
		if (b3 != null) {
			b3.saveButton.setOnClickListener(new ActionClickListener(this, 3));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b4 = this.binding;
		if (b4 != null) {
			// SwitchChangeListener takes its code first: 0 is the online switch, 1 typing and 2
			// last seen.
			b4.isOnlineSwitch.setOnCheckedChangeListener(new SwitchChangeListener(0, this));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b5 = this.binding;
		if (b5 != null) {
			b5.typingSwitch.setOnCheckedChangeListener(new SwitchChangeListener(1, this));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b6 = this.binding;
		if (b6 != null) {
			b6.lastSeenSwitch.setOnCheckedChangeListener(new SwitchChangeListener(2, this));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b7 = this.binding;
		if (b7 != null) {
			b7.dateLayout.setOnClickListener(new ActionClickListener(this, 4));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		AddChatBinding b8 = this.binding;
		if (b8 != null) {
			b8.timeLayout.setOnClickListener(new ActionClickListener(this, 5));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		final AddChatBinding b9 = this.binding;
		if (b9 != null) {
			b9.importContactLayout.setOnClickListener(new ActionClickListener(this, 6));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		final AddChatBinding b10 = this.binding;
		if (b10 != null) {
			b10.buyProLayout.setOnClickListener(new ActionClickListener(this, 0));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
		final ChatModel heldChat = this.chat;
		// This runs after the listeners are set, so the setChecked calls inside updateChatFields
		// can reach the switch listeners. With no argument chat it shows the current time and
		// leaves both switches on.
		this.updateChatFields(heldChat);
		ConsentInformation consent = AdState.consentInformation;
		final AddChatBinding b11 = this.binding;
		if (b11 != null) {
			final AdView adViewAdChat = b11.adView;
			Intrinsics.checkNotNullExpressionValue(adViewAdChat, "adViewAdChat");
			// The banner loads every time the view is created, but an interstitial is requested
			// only when none is loaded yet.
			AdManager.loadBanner(adViewAdChat);
			if (!AdManager.isInterstitialLoaded()) {
				AdManager.loadInterstitial(requireActivity());
			}
			// ResultCallback code 0 receives the permission answer, and codes 1 and 2 receive the
			// results of the two activity launchers.
			this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
			this.contactPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
			this.singleContactLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 2));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
	}

	/**
	 * Starts a contact import. When READ_CONTACTS is granted (checkSelfPermission returns 0,
	 * PERMISSION_GRANTED) it asks whether to pick one contact or take all. Otherwise, including
	 * when the fragment has no activity, it requests the permission, and it does nothing if that
	 * launcher is null.
	 */
	public final void showContactOptions() {
		final FragmentActivity activity = getActivity();
		if (activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") == 0) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
			builder.setMessage("Select to get Contacts");
			// ContactsDialogListener code 1 answers Single Contact on the negative button, and
			// code 2 answers All Contacts on the positive one.
			builder.setNegativeButton("Single Contact", new ContactsDialogListener(this, 1));
			builder.setPositiveButton("All Contacts", new ContactsDialogListener(this, 2));
			builder.show();
		}
		else {
			final ActivityResultLauncher permissionLauncher = this.permissionLauncher;
			if (permissionLauncher != null) {
				permissionLauncher.launch("android.permission.READ_CONTACTS");
			}
		}
	}

	/**
	 * Builds a ChatModel from the cursor's current row, stamped with the current time. With fillForm
	 * true only the form is filled. With fillForm false the model is saved through the ChatViewModel
	 * and the form is left as is.
	 */
	public final void addContactFromCursor(final Cursor cursor, final boolean fillForm) {
		// Reads the cursor's current row without moving or closing the cursor.
		// getColumnIndexOrThrow throws IllegalArgumentException if the query left out
		// display_name, data1 or photo_uri.
		final String name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
		final String phone = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
		final String photo = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
		// A row with no number stops here with a NullPointerException, while a null name or photo
		// passes through.
		Intrinsics.checkNotNull(phone);
		final long currentTimeMillis = System.currentTimeMillis();
		final ChatModel chat = new ChatModel(name, phone, photo, true, true, currentTimeMillis);
		// Filling the form goes through updateChatFields, so the date and time labels still follow
		// the argument chat, not this contact.
		if (fillForm) {
			this.updateChatFields(chat);
		}
		else {
			ChatViewModel.getViewModel(this.requireActivity()).addChat(chat);
		}
	}

	/**
	 * Fills the form. The calendar and the date and time labels follow this.chat, the argument
	 * chat, while chatModel only sets the photo, switches, name, phone and unread count. A null
	 * chatModel leaves those as they are.
	 */
	public final void updateChatFields(final ChatModel chatModel) {
		// A fresh calendar on each call drops any earlier picker choice. It is set to the argument
		// chat's last-seen time when there is one, and otherwise stays at now.
		final Calendar instance = Calendar.getInstance();
		this.calendar = instance;
		final ChatModel chat = this.chat;
		if (chat != null && instance != null) {
			instance.setTimeInMillis(chat.lastSeenTime);
		}
		final Calendar calendar2 = this.calendar;
		// This check cannot fail, because calendar was just set from Calendar.getInstance.
		Intrinsics.checkNotNull(calendar2);
		// For example, 14:05 gives hourOfDay 14 and minute 5, and March gives month 2.
		this.year = calendar2.get(Calendar.YEAR);
		final Calendar calendar3 = this.calendar;
		Intrinsics.checkNotNull(calendar3);
		this.month = calendar3.get(Calendar.MONTH);
		final Calendar calendar4 = this.calendar;
		Intrinsics.checkNotNull(calendar4);
		this.dayOfMonth = calendar4.get(Calendar.DAY_OF_MONTH);
		final Calendar calendar5 = this.calendar;
		Intrinsics.checkNotNull(calendar5);
		this.hourOfDay = calendar5.get(Calendar.HOUR_OF_DAY);
		final Calendar calendar6 = this.calendar;
		Intrinsics.checkNotNull(calendar6);
		this.minute = calendar6.get(Calendar.MINUTE);
		final Calendar calendar7 = this.calendar;
		if (calendar7 != null) {
			calendar7.set(this.year, this.month, this.dayOfMonth, this.hourOfDay, this.minute);
		}
		final ChatModel chat2 = this.chat;
		Unit shown;
		if (chat2 != null) {
			final Date date = new Date(chat2.lastSeenTime);
			// The 12-hour pattern carries an AM/PM marker, so a last seen of 14:05 shows as 02:05
			// PM in an English locale, and the date shows as day/month/year.
			final String timeString = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
			final String dateString = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
			final AddChatBinding timeBinding = this.binding;
			if (timeBinding != null) {
				timeBinding.timeText.setText(timeString);
				final AddChatBinding dateBinding = this.binding;
				if (dateBinding != null) {
					dateBinding.dateText.setText(dateString);
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("b");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("b");
				throw null;
			}
			shown = Unit.INSTANCE;
		}
		else {
			shown = null;
		}
		// Without a stored chat the current time and date are shown
		if (shown == null) {
			final AddChatBinding currentBinding = this.binding;
			if (currentBinding != null) {
				// DateFormat.format(Object) accepts a Number as milliseconds, so the boxed current
				// time formats the same way a Date would.
				final String format = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
				currentBinding.timeText.setText(format);
				final AddChatBinding binding = this.binding;
				if (binding != null) {
					final String format2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
					binding.dateText.setText(format2);
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("b");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("b");
				throw null;
			}
		}
		if (chatModel != null) {
			final AddChatBinding binding2 = this.binding;
			if (binding2 != null) {
				// The typing row shows only once a model has been applied.
				binding2.typingLayout.setVisibility(View.VISIBLE);
				final String imgUri = chatModel.imgUri;
				// The applied model's photo replaces photoUri even when the model's URI is null.
				this.photoUri = imgUri;
				final AddChatBinding binding3 = this.binding;
				if (binding3 != null) {
					binding3.dialogPhoto.setImageURI(imgUri);
					// The model's switch values replace the fields, and the switch updates below
					// then show them.
					this.isOnline = chatModel.isOnline;
					this.lastSeenEnabled = chatModel.isLastSeenVisible;
					final AddChatBinding binding4 = this.binding;
					if (binding4 != null) {
						binding4.nameEditText.setText(chatModel.name, TextView.BufferType.EDITABLE);
						final AddChatBinding binding5 = this.binding;
						if (binding5 != null) {
							binding5.numberEditText.setText(chatModel.phone, TextView.BufferType.EDITABLE);
							final AddChatBinding binding6 = this.binding;
							if (binding6 != null) {
								// The int count goes in as text, so 0 shows as "0" rather than as
								// an empty field.
								final EditText unreadEditText = binding6.unreadEditText;
								final String unreadCount = String.valueOf(chatModel.unReadCount);
								unreadEditText.setText(unreadCount, TextView.BufferType.EDITABLE);
							}
							else {
								Intrinsics.throwUninitializedPropertyAccessException("b");
								throw null;
							}
						}
						else {
							Intrinsics.throwUninitializedPropertyAccessException("b");
							throw null;
						}
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("b");
						throw null;
					}
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("b");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("b");
				throw null;
			}
		}
		// setChecked notifies a switch's listener only when the state actually changes. The date
		// and time labels are enabled only while last seen is on.
		final AddChatBinding binding7 = this.binding;
		if (binding7 != null) {
			binding7.isOnlineSwitch.setChecked(this.isOnline);
			final AddChatBinding binding8 = this.binding;
			if (binding8 != null) {
				binding8.lastSeenSwitch.setChecked(this.lastSeenEnabled);
				final AddChatBinding binding9 = this.binding;
				if (binding9 != null) {
					binding9.timeText.setEnabled(this.lastSeenEnabled);
					final AddChatBinding binding10 = this.binding;
					if (binding10 != null) {
						binding10.dateText.setEnabled(this.lastSeenEnabled);
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("b");
						throw null;
					}
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("b");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("b");
				throw null;
			}
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
	}

	@Override
	public final void onTimeSet(final int hourOfDay, final int minute) {
		String hourString = String.valueOf(hourOfDay);
		String minuteString = String.valueOf(minute);
		if (hourOfDay < 10) {
			hourString = "0" + hourOfDay;
		}
		if (minute < 10) {
			minuteString = "0" + minute;
		}
		this.hourOfDay = hourOfDay;
		this.minute = minute;
		// Before updateChatFields has run there is no calendar, so only the fields and the label
		// change.
		final Calendar calendar = this.calendar;
		if (calendar != null) {
			calendar.set(this.year, this.month, this.dayOfMonth, hourOfDay, minute);
		}
		final AddChatBinding binding = this.binding;
		if (binding != null) {
			final String time = hourString + ":" + minuteString;
			binding.timeText.setText(time);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("b");
		throw null;
	}

	@Override
	public final void onDateSet(final int dayOfMonth, final int month, final int year) {
		String dayString = String.valueOf(dayOfMonth);
		String monthString = String.valueOf(month + 1);
		if (dayOfMonth < 10) {
			dayString = "0" + dayOfMonth;
		}
		if (month + 1 < 10) {
			monthString = "0" + (month + 1);
		}
		final AddChatBinding binding = this.binding;
		if (binding != null) {
			// The label is written before the fields, so a null binding throws before any state
			// changes.
			binding.dateText.setText(dayString + "/" + monthString + "/" + year);
			this.year = year;
			this.dayOfMonth = dayOfMonth;
			this.month = month;
			// The calendar keeps the hour and minute set last, by onTimeSet or by
			// updateChatFields.
			final Calendar calendar = this.calendar;
			if (calendar != null) {
				calendar.set(this.year, this.month, this.dayOfMonth, this.hourOfDay, this.minute);
				return;
			}
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("b");
			throw null;
		}
	}
}
