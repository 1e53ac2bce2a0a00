/*
 * Opens the in-app help screen through Play services help, with terms, privacy and licenses items
 * in its overflow menu. The constructor registers with the dispatcher and prepares the terms and
 * privacy intents from the default locale. onAttach later pulls the builder and client providers
 * from the ComponentLocator and loads the three labels, so it must run before launchHelp. register
 * publishes this instance in the locator, which is how OptionsMenuHandler finds it. launchHelp
 * builds the help intent once and, depending on the Play services availability code, enqueues it,
 * opens the help object's Uri in a viewer, or shows an error dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import java.util.Locale;

public class HelpLauncher implements ViewLifecycle, Observer {
	private static Uri supportUri = Uri.parse("https://support.google.com/photos?p=scan_help");
	/**
	 * Also read by OptionsMenuHandler to start feedback.
	 */
	public final Activity activity;
	private String licensesLabel;
	private String termsLabel;
	private String privacyLabel;
	private Intent licensesIntent;
	private Intent termsIntent;
	private Intent privacyIntent;
	private HelpBuilderProvider helpConfigProvider;
	private HelpClientProvider clientProvider;

	/**
	 * Only the terms intent depends on the locale; privacy always points to one global page. Both
	 * are built here, before onAttach, so they exist whenever launchHelp runs.
	 */
	public HelpLauncher(Activity activity, ObserverDispatcher dispatcher) {
		this.activity = activity;
		dispatcher.addObserver(this);
		Locale locale = Locale.getDefault();
		String country = locale.getCountry();
		Intent termsIntent;
		// Only the country is compared, so en_US and es_US both get the global terms page, while
		// en_GB gets the regional one.
		if (country.equals(Locale.US.getCountry())) {
			termsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/policies/terms/"));
			this.termsIntent = termsIntent;
		} else {
			String language = locale.getLanguage();
			// Joins language and country with an underscore, e.g. language fr and country CA give
			// fr_CA, which is placed into the regional terms path.
			StringBuilder localeStringBuilder = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
			localeStringBuilder.append(language).append("_").append(country);
			String localeString = localeStringBuilder.toString();
			StringBuilder builder = new StringBuilder(String.valueOf(localeString).length() + 57);
			builder.append("https://www.google.com/intl/").append(localeString).append("/policies/terms/regional.html");
			String url = builder.toString();
			this.termsIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
		}
		// The local termsIntent variable is reused to hold the privacy intent; this.termsIntent is
		// already set by whichever branch ran.
		termsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/policies/privacy/"));
		this.privacyIntent = termsIntent;
	}

	/**
	 * Binds this instance under HelpLauncher.class so OptionsMenuHandler.onAttach can look it up;
	 * returns this for chaining.
	 */
	public final HelpLauncher register(ComponentLocator locator) {
		locator.bind(HelpLauncher.class, this);
		return this;
	}
	
	/**
	 * Resolves the help builder and client providers and loads the three overflow labels;
	 * launchHelp dereferences these, so calling it before onAttach fails with a
	 * NullPointerException.
	 */
	@Override
	public final void onAttach(Context context, ComponentLocator locator, Bundle states) {
		helpConfigProvider = (HelpBuilderProvider) locator.get(HelpBuilderProvider.class);
		clientProvider = (HelpClientProvider) locator.get(HelpClientProvider.class);
		licensesIntent = new Intent(context, LicenseMenuActivity.class);
		licensesLabel = context.getResources().getString(2131689691);
		termsLabel = context.getResources().getString(2131689686);
		privacyLabel = context.getResources().getString(2131689695);
	}

	public final void launchHelp() {
		// Takes a builder from the provider on each call; its built flag below throws if the same
		// builder is built twice.
		HelpBuilder builder = helpConfigProvider.newBuilder("android_default");
		Uri photosHelpUri = supportUri;
		builder.googleHelp.a = photosHelpUri;
		Bitmap appIcon = GoogleHelp.a(activity);
		// Creates feedback options only if the builder has none, then attaches the bitmap returned
		// by GoogleHelp.a.
		if (builder.feedbackOptions == null) {
			builder.feedbackOptions = new FeedbackOptionsBuilder();
		}
		builder.feedbackOptions.bitmap = appIcon;
		// Overflow items are added in the order terms, privacy, licenses, each with its label from
		// onAttach and its intent.
		builder = builder.addOverflowItem(2131492887, termsLabel, termsIntent).addOverflowItem(2131492886, privacyLabel, privacyIntent).addOverflowItem(2131492885, licensesLabel, licensesIntent);
		Context context = activity;
		if (builder.built) {
			throw new IllegalStateException("Cannot call buildHelpIntent(Context) twice");
		}
		builder.built = true;
		if (builder.feedbackOptions != null) {
			GoogleHelp googleHelp = builder.googleHelp;
			FeedbackOptionsBuilder options = builder.feedbackOptions;
			// Only when feedback options exist are they built and passed with the cache directory
			// to FeedbackFiles.prepare.
			googleHelp.c = FeedbackFiles.prepare(options.build(), context.getCacheDir());
			builder.googleHelp.c.p = "GoogleHelp";
		}
		GoogleHelp googleHelp = builder.googleHelp;
		final Intent intent = new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp);
		HelpRequestClient client = clientProvider.forActivity(activity).client;
		if (!intent.getAction().equals("com.google.android.gms.googlehelp.HELP") || !intent.hasExtra("EXTRA_GOOGLE_HELP")) {
			throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
		}
		int errorCode;
		// Code 0 from PlayServicesAvailability.check enqueues a LaunchHelpTask on the client's API
		// client and stops here; any other code falls back below.
		if ((errorCode = PlayServicesAvailability.check(client.context)) == 0) {
			ApiCalls.enqueue(client.apiClient, new LaunchHelpTask(client, intent));
			return;
		}
		final GoogleHelp googleHelp2 = (GoogleHelp)intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
		Intent intent2 = new Intent("android.intent.action.VIEW").setData(googleHelp2.a);
		// With a nonzero code other than 7, and at least one activity able to handle a VIEW of the
		// help object's Uri, that Uri is opened instead of the help screen.
		if (errorCode != 7 && client.context.getPackageManager().queryIntentActivities(intent2, 0).size() > 0) {
			client.context.startActivity(intent2);
			return;
		}
		// Otherwise, including code 7 or no matching activity, the error dialog for the code is
		// shown.
		PlayServicesAvailability.showErrorDialog(errorCode, client.context, null, 0, null);
	}
}
