<#list users as u>user ${u.id} ${u.login} ${u.manager} ${u.prstatus}
</#list>
<#list tasks as t>task ${t.id} ${t.parent} ${t.name}
</#list>
<#list messages as m>message ${m.id} ${m.task} ${m.hrs}
</#list>
<#list acl as a>acl ${a.id} ${a.task} ${a.user}
</#list>
