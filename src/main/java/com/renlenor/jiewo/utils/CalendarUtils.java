/*
 * Deletes calendar events for one repayment period through the calendar content provider, matching
 * the period id as a substring of the title or description.
 */
package com.renlenor.jiewo.utils;

import android.content.Context;
import android.provider.CalendarContract;

public class CalendarUtils {

    /**
     * 还款成功后删除该期的日历还款提醒：标题或描述里含有该期编号的日程（其提醒随日程一并删除）。
     * 调用前须已获得 READ_CALENDAR / WRITE_CALENDAR 权限。
     *
     * @return 删除的日程条数
     */
    public static int deleteForAccountNumCalendarEvent(Context context, String accountNum) {
        // This guard matters: an empty id would make the pattern "%%", which matches every event
        // with a non-null title or description.
        if (accountNum == null || accountNum.isEmpty()) {
            return 0;
        }
        String like = "%" + accountNum + "%";
        return context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " LIKE ? OR " + CalendarContract.Events.DESCRIPTION + " LIKE ?",
                new String[]{like, like});
    }
}
