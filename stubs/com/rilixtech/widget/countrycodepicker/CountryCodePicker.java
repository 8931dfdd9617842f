// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker: shows the chosen country
// with its calling code (the device's country at first); a tap lists every country to pick from.
// libphonenumber maps the countries to their calling codes.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    public final PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
    public String region;
    public OnCountryChangeListener listener;

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String deviceRegion = Locale.getDefault().getCountry();
        setRegion(phoneNumbers.getSupportedRegions().contains(deviceRegion) ? deviceRegion : "US");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountries();
            }
        });
    }

    public void setRegion(String region) {
        this.region = region;
        setText(new Locale("", region).getDisplayCountry() + " +" + getSelectedCountryCode());
    }

    public void showCountries() {
        final List<String> regions = new ArrayList<>(phoneNumbers.getSupportedRegions());
        Collections.sort(regions, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                return new Locale("", first).getDisplayCountry().compareTo(new Locale("", second).getDisplayCountry());
            }
        });
        String[] names = new String[regions.size()];
        for (int index = 0; index < names.length; index++) {
            names[index] = new Locale("", regions.get(index)).getDisplayCountry()
                    + " +" + phoneNumbers.getCountryCodeForRegion(regions.get(index));
        }
        // A plain list with no search or flags, unlike the library's picker dialog.
        new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setRegion(regions.get(which));
                if (listener != null) {
                    listener.onCountrySelected();
                }
            }
        }).show();
    }

    // The calling code of the chosen country, as digits.
    public String getSelectedCountryCode() {
        return String.valueOf(phoneNumbers.getCountryCodeForRegion(region));
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }
}
