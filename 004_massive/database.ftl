<#--
  Massive's data as SQL for the VallaLio server's database (H2). Load it into a database the server
  has created and seeded on its first start: the seed holds the administrator root (user 1), the
  root task "projects" (task 1), root's ACL and the statuses, categories, message types, priorities
  and resolution the generated rows refer to, so root's user, task and ACL rows are left out here.
  Every generated user gets the password "massive" (the hash below is its SHA-256, as the server
  keeps it). Long texts go into the description columns, as the server keeps them.
-->
<#assign password = "6c7bbbc199d3b161dca15b7bf7a7c88f340c5373ccbe6fdc554231cbd5902450">
<#function q v><#if v?has_content><#return "'" + v?replace("'", "''") + "'"></#if><#return "NULL"></#function>
<#list users as u><#if u.id != "1">
INSERT INTO gr_user (user_id, user_login, user_name, user_email, user_active, user_prstatus, user_locale, user_timezone, user_child_allowed, user_manager, user_default_project, user_password, user_show_tree_mode) VALUES (${q(u.id)}, ${q(u.login)}, ${q(u.name)}, ${q(u.email)}, 1, ${q(u.prstatus)}, ${q(u.locale)}, ${q(u.timezone)}, ${q(u.child_allowed)}, ${q(u.manager)}, ${q(u.dp)}, '${password}', 1);
</#if></#list>
<#list tasks as t><#if t.id != "1">
INSERT INTO gr_task (task_id, task_number, task_name, task_description, task_category, task_status, task_resolution, task_priority, task_submitter, task_handler, task_parent, task_submitdate, task_updatedate, task_deadline, task_budget, task_abudget) VALUES (${q(t.id)}, ${q(t.number)}, ${q(t.name)}, ${q(t.longtext?has_content?then(t.longtext, t.description))}, ${q(t.category)}, ${q(t.status)}, ${q(t.resolution)}, ${q(t.priority)}, ${q(t.submitter)}, ${q(t.handler)}, ${q(t.parent)}, ${q(t.submitdate)}, ${q(t.submitdate)}, ${q(t.deadline)}, ${q(t.budget)}, ${q(t.abudget)});
<#else>
UPDATE gr_task SET task_abudget = ${q(t.abudget)} WHERE task_id = '1';
</#if></#list>
<#list messages as m>
INSERT INTO gr_message (message_id, message_task, message_submitter, message_description, message_time, message_mstatus, message_hrs, message_deadline, message_budget, message_handler, message_resolution, message_priority) VALUES (${q(m.id)}, ${q(m.task)}, ${q(m.submitter)}, ${q(m.longtext?has_content?then(m.longtext, m.description))}, ${q(m.time)}, ${q(m.mstatus)}, ${q(m.hrs)}, ${q(m.deadline)}, ${q(m.budget)}, ${q(m.handler)}, ${q(m.resolution)}, ${q(m.priority)});
</#list>
<#list acl as a><#if a.user != "1">
INSERT INTO gr_acl (acl_id, acl_task, acl_user, acl_prstatus, acl_owner, acl_override) VALUES (${q(a.id)}, ${q(a.task)}, ${q(a.user)}, ${q(a.prstatus)}, ${q(a.owner)}, ${q(a.override)});
</#if></#list>
