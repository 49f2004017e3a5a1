package com.renlenor.jiewo.bean;

/**
 * 通讯录联系人, one row of the contacts list. asciiName is the upper-case initial the list is
 * grouped by ("#" when the name does not start with a letter); ascii is that initial's code.
 */
public class ContactBean {
    private String phoneName;
    private String phoneUnmber;
    private String asciiName;
    private int ascii;
    private boolean checked;

    public ContactBean(String phoneName, String phoneUnmber) {
        this.phoneName = phoneName;
        this.phoneUnmber = phoneUnmber;
        char first = phoneName == null || phoneName.isEmpty() ? '#' : Character.toUpperCase(phoneName.charAt(0));
        if (first < 'A' || first > 'Z') {
            first = '#';
        }
        this.asciiName = String.valueOf(first);
        this.ascii = first;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneUnmber() {
        return phoneUnmber;
    }

    public String getAsciiName() {
        return asciiName;
    }

    public int getAscii() {
        return ascii;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
